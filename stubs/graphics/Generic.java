// Stand-in for androidx.compose.ui.graphics.Outline.Rectangle under an invented name.
package graphics;

public class Generic extends ShapeOutline {
    public final float width;
    public final float height;

    public Generic(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
