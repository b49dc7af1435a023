// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope under an invented name.
package drawscope;

/** The draw scope whose canvas and size are set through drawParams. */
public class CanvasDrawScope extends DrawScope {
    public CanvasDrawScope() {
    }

    public CanvasDrawScope(android.graphics.Canvas canvas, float widthPx, float heightPx, float density) {
        super(canvas, widthPx, heightPx, density);
    }
}
