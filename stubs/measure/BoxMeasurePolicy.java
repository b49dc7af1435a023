// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy under an invented name.
package measure;

public interface BoxMeasurePolicy {
}
