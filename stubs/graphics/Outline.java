// Stand-in for androidx.compose.ui.graphics.Outline.Generic (a path outline) under an invented name.
package graphics;

public class Outline extends ShapeOutline {
    public final GraphicsPath path;

    public Outline(GraphicsPath path) {
        this.path = path;
    }
}
