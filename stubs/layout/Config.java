// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under an invented name: a node's size and position in the window.
package layout;

public class Config {
    public int width;
    public int height;
    public float windowX;
    public float windowY;

    /** localToWindow: the packed Offset {@code local} of this node in window coordinates. */
    public long d(long local) {
        // Adds offset only; Compose applies transforms.
        float x = Float.intBitsToFloat((int) (local >> 32)) + windowX;
        float y = Float.intBitsToFloat((int) local) + windowY;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
