// Stand-in for androidx.compose.ui.graphics.vector.VectorPainter under an invented name.
package vector;

/**
 * Draws directly each time, while Compose caches vectors as bitmaps.
 */
public class VectorPainter extends androidx.compose.ui.graphics.painter.Painter {
    public final VectorImage image;

    public VectorPainter(VectorImage image) {
        this.image = image;
    }

    @Override
    public float intrinsicWidth(float density) {
        return image.defaultWidth * density;
    }

    @Override
    public float intrinsicHeight(float density) {
        return image.defaultHeight * density;
    }

    @Override
    public void draw(android.graphics.Canvas canvas, float w, float h, long tint) {
        image.draw(canvas, w, h, tint);
    }
}
