// Stand-in for androidx.compose.ui.geometry.Offset (boxed value class) under an invented name.
package geometry;

/** An offset is a {@code long}: x's float bits in the high 32 bits, y's in the low 32 bits. */
public class Offset {
    public static final long Zero = 0L;

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Offset && ((Offset) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // Prints raw floats; Compose prints one decimal, or Offset.Unspecified.
        return "Offset(" + x(packedValue) + ", " + y(packedValue) + ")";
    }
}
