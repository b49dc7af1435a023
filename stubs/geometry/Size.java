// Stand-in for androidx.compose.ui.geometry.Size (packed value class helpers) under an invented name.
package geometry;

/** A size is a {@code long}: width's float bits in the high 32 bits, height's in the low 32 bits. */
public class Size {
    public static long pack(float width, float height) {
        return Offset.pack(width, height);
    }

    public static float width(long size) {
        return Offset.x(size);
    }

    public static float height(long size) {
        return Offset.y(size);
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    /** The centre of a box of this size, as a packed Offset. */
    public static long center(long size) {
        return Offset.pack(width(size) / 2f, height(size) / 2f);
    }
}
