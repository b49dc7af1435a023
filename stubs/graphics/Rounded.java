// Stand-in for androidx.compose.ui.graphics.Outline.Rounded under an invented name.
package graphics;

public class Rounded extends ShapeOutline {
    public final geometry.RoundRect roundRect;

    public Rounded(geometry.RoundRect roundRect) {
        this.roundRect = roundRect;
    }
}
