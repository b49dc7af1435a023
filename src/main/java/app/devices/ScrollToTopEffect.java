package app.devices;

/**
 * The LaunchedEffect body of the settings screen (an R8-merged suspend lambda, kind 3): scrolls the page back to
 * the top when its key changes.
 */
public final class ScrollToTopEffect implements O1.e_2 {
    public final o.X_2 scrollState;
    public final int kind;

    /**
     * completion and kind are kept only as passed; f does not branch on kind.
     */
    public ScrollToTopEffect(o.X_2 scrollState, kotlin.coroutines.Continuation completion, int kind) {
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // Position 0 is the top of the page; the body does not suspend and returns at once.
        scrollState.scrollTo(0);
        return kotlin.Unit.INSTANCE;
    }
}
