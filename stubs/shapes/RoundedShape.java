// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under an invented name.
package shapes;

/** Four corners, each a size in dp or, when {@code percent}, a percentage of the shorter side. */
public class RoundedShape implements store.Shape, app.ui.shape.ShapeType, h0.A_2 {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    /** RoundedCornerShape(size.dp) on every corner. */
    public static RoundedShape dp(float size) {
        return new RoundedShape(size, size, size, size, false);
    }

    /** RoundedCornerShape(percent) on every corner; 50 is the circle/pill. */
    public static RoundedShape percent(float percent) {
        // Any percent is accepted here, while Compose's percent corner size throws outside 0 to
        // 100.
        return new RoundedShape(percent, percent, percent, percent, true);
    }

    @Override
    public float[] cornerRadiiPx(float widthPx, float heightPx, float density) {
        // Corners are taken in start order whatever the layout direction, while Compose swaps
        // start and end in right-to-left layouts.
        float[] sizes = {topStart, topEnd, bottomEnd, bottomStart};
        float limit = Math.min(widthPx, heightPx) / 2f;
        float[] radii = new float[4];
        for (int i = 0; i < 4; i++) {
            float r = percent ? Math.min(widthPx, heightPx) * sizes[i] / 100f : sizes[i] * density;
            radii[i] = Math.max(0f, Math.min(r, limit));
        }
        return radii;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedShape)) {
            return false;
        }
        RoundedShape s = (RoundedShape) o;
        return s.percent == percent && s.topStart == topStart && s.topEnd == topEnd && s.bottomEnd == bottomEnd
                && s.bottomStart == bottomStart;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {topStart, topEnd, bottomEnd, bottomStart}) * 31 + (percent ? 1 : 0);
    }

    @Override
    public String toString() {
        String unit = percent ? "%" : ".dp";
        return "RoundedCornerShape(" + topStart + unit + ", " + topEnd + unit + ", " + bottomEnd + unit + ", " + bottomStart + unit + ")";
    }
}
