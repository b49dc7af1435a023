// Part of the Compose UI stand-in: a drawing a modifier adds behind (or in front of) a View's content.
package standin;

public interface DrawLayer {
    /** Draws onto {@code canvas} for a view of the given size in px. */
    void draw(android.graphics.Canvas canvas, float widthPx, float heightPx, float density);
}
