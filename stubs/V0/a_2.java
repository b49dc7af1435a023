// Stand-in for androidx.compose.ui.unit.Constraints under its obfuscated name: max width in the high 32 bits, max height in the low (Integer.MAX_VALUE = unbounded).
package V0;

public final class a_2 {
    private a_2() {
    }

    /**
     * Maximums only; real Constraints also packs minimums.
     */
    public static long pack(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    /** hasBoundedWidth */
    public static boolean c(long constraints) {
        return g(constraints) != Integer.MAX_VALUE;
    }

    /** hasBoundedHeight */
    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    /** maxWidth */
    public static int g(long constraints) {
        return (int) (constraints >> 32);
    }

    /** maxHeight */
    public static int h(long constraints) {
        return (int) constraints;
    }
}
