// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTrackerKt under its obfuscated name (e = addPointerInputChange).
package d0;

public final class f_2 {
    private f_2() {
    }

    /** Adds the change's position, moved by the packed Offset {@code offset}, to the tracker. */
    public static void e(t0.d_2 tracker, s0.s_2 change, long offset) {
        float x = Float.intBitsToFloat((int) (change.c >> 32)) + Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) change.c) + Float.intBitsToFloat((int) offset);
        // Stamped with the current uptime, not the change's own uptimeMillis as in Compose.
        tracker.addPosition(android.os.SystemClock.uptimeMillis(), ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL));
    }
}
