// Stand-in for androidx.compose.ui.geometry.RoundRect under an invented name.
package geometry;

/** A rectangle with four corner radii, each a packed CornerRadius (x bits high, y bits low). */
public class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }

    /** The eight radii (x, y per corner, clockwise from top-left) for android.graphics.Path.addRoundRect. */
    public float[] radii() {
        return new float[] {Offset.x(topLeftRadius), Offset.y(topLeftRadius), Offset.x(topRightRadius), Offset.y(topRightRadius),
                Offset.x(bottomRightRadius), Offset.y(bottomRightRadius), Offset.x(bottomLeftRadius), Offset.y(bottomLeftRadius)};
    }
}
