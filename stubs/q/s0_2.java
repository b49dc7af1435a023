// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic under its obfuscated name.
package q;

public class s0_2 extends gestures.ScrollingLogic {
    /** The scroll scope (ScrollingLogic.outerStateScope). */
    public Object k;

    /** toOffset(float): the delta along the axis as a packed Offset. */
    public long h(float delta) {
        float x = vertical ? 0f : delta;
        float y = vertical ? delta : 0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** reverseIfNeeded(float) */
    public float d(float value) {
        // Never negated here; Compose negates under reverseDirection.
        return value;
    }

    /** toFloat(packed Offset): the part along the axis. */
    public float g(long offset) {
        return Float.intBitsToFloat(vertical ? (int) offset : (int) (offset >> 32));
    }

    /** dispatchScroll(scope, delta, source) */
    public long c(Object scope, long delta, int source) {
        return dispatchScroll(scope, delta, source);
    }
}
