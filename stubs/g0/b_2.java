// Stand-in for androidx.compose.ui.geometry.Offset under an obfuscated name; the class is geometry.Offset.
package g0;

public class b_2 extends geometry.Offset {
    /** The packed value. */
    public final long a;

    public b_2(long packedValue) {
        super(packedValue);
        this.a = packedValue;
    }

    /** Offset equality. */
    public static boolean b(long x, long y) {
        return x == y;
    }

    /** Offset minus. */
    public static long d(long x, long y) {
        return minus(x, y);
    }

    /** Offset plus. */
    public static long e(long x, long y) {
        return plus(x, y);
    }
}
