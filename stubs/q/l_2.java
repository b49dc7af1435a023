// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragDelta under its obfuscated name.
package q;

public final class l_2 {
    /** The delta, a packed Offset. */
    public final long a;

    public l_2(long delta) {
        this.a = delta;
    }
}
