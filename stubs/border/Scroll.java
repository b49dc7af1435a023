// Stand-in for androidx.compose.foundation.BorderModifierNode under an invented name.
package border;

/** A border: its width (dp), shape and brush, and the cache its drawing keeps. */
public class Scroll {
    public float width;
    public store.Shape shape;
    public store.SolidBrush brush;
    public Cache borderCache;

    public Scroll(float width, store.SolidBrush brush, store.Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
