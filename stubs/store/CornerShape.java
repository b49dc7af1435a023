// Stand-in for androidx.compose.ui.graphics.RectangleShape's type under an obfuscated name.
package store;

/** The rectangle: no rounded corners. */
public class CornerShape implements Shape, app.ui.shape.ShapeType, h0.A_2 {
    @Override
    public float[] cornerRadiiPx(float widthPx, float heightPx, float density) {
        return new float[] {0f, 0f, 0f, 0f};
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
