// Stand-in for androidx.compose.ui.graphics.Color (copy(alpha), the clear colour) under an invented name.
package graphics;

public class Color extends store.Color2 {
    /** Color.Transparent, used to clear a bitmap before drawing. */
    public static final long clearColor = TRANSPARENT;

    public Color(long value) {
        super(value);
    }

    public static long copy(long color, float alpha) {
        return withAlpha(color, alpha);
    }
}
