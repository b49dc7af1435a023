// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic under an invented name: hands scroll deltas to a consumer.
package gestures;

public class ScrollingLogic {
    /** The scope scrolls run in (a scroll consumer: Function1 taking the packed Offset, giving what it used). */
    public Object scrollScope;
    /** The source of the scroll (1 user input, 2 side effect ...). */
    public int scrollSource;
    /** Whether the scroll axis is vertical. */
    public boolean vertical = true;

    /** Scrolls by the packed Offset {@code delta}; returns the packed Offset consumed. */
    public long dispatchScroll(Object scope, long delta, int source) {
        if (scope instanceof kotlin.jvm.functions.Function1) {
            Object used = ((kotlin.jvm.functions.Function1) scope).invoke(Long.valueOf(delta));
            return used instanceof Long ? (Long) used : delta;
        }
        return 0L;
    }
}
