// Stand-in for androidx.compose.ui.unit.IntSize.toSize under an invented name.
package intsize;

public class IntSizes {
    /** An IntSize (width int high, height int low) as a packed float Size. */
    public static long toSize(long intSize) {
        return geometry.Size.pack((int) (intSize >> 32), (int) intSize);
    }
}
