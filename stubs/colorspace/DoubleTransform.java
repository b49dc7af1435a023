// Stand-in for androidx.compose.ui.graphics.colorspace.DoubleFunction under the name colorspace.DoubleTransform.
package colorspace;

public interface DoubleTransform {
    double transform(double value);
}
