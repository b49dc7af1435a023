// Stand-in for androidx.compose.foundation.gestures.DragEvent.DragStarted under its obfuscated name.
package q;

public final class m_2 {
    /** The start position, a packed Offset. */
    public final long a;

    public m_2(long startPoint) {
        this.a = startPoint;
    }
}
