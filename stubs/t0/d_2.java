// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker under its obfuscated name: the positions of a drag and their times.
package t0;

public class d_2 {
    public final java.util.ArrayList<long[]> samples = new java.util.ArrayList<>();

    /** addPosition(timeMillis, packed Offset) */
    public void addPosition(long timeMillis, long position) {
        samples.add(new long[] {timeMillis, position});
    }

    /** The velocity in px/s over the first and last sample, as a packed Offset. */
    public long velocity() {
        if (samples.size() < 2) {
            return 0L;
        }
        // Only the endpoints are used here, while Compose's tracker fits recent samples.
        long[] a = samples.get(0);
        long[] b = samples.get(samples.size() - 1);
        float dt = Math.max(1L, b[0] - a[0]) / 1000f;
        float vx = (Float.intBitsToFloat((int) (b[1] >> 32)) - Float.intBitsToFloat((int) (a[1] >> 32))) / dt;
        float vy = (Float.intBitsToFloat((int) b[1]) - Float.intBitsToFloat((int) a[1])) / dt;
        return ((long) Float.floatToRawIntBits(vx) << 32) | (Float.floatToRawIntBits(vy) & 0xFFFFFFFFL);
    }
}
