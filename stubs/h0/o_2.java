// Stand-in for androidx.compose.ui.graphics.Color (copy(alpha), Transparent) under an obfuscated name.
package h0;

public class o_2 extends store.Color2 {
    /** Color.Transparent. */
    public static final long f = TRANSPARENT;

    public o_2(long value) {
        super(value);
    }

    /** Color.copy(alpha = alpha). */
    public static long b(long color, float alpha) {
        return withAlpha(color, alpha);
    }
}
