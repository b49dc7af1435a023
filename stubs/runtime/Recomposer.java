// Stand-in for androidx.compose.runtime.Recomposer's internals the merged lambdas touch (the stand-in recomposes through ui.ComposeHost).
package runtime;

public class Recomposer {
    /** The state and its compare-and-set update. */
    public static final class StateHolder {
        private RecomposerState value = RecomposerState.Inactive;

        public synchronized RecomposerState getValue() {
            return value;
        }

        /** Sets {@code next} when the state is {@code expected} (null: whatever it is); true when set. */
        public synchronized boolean updateState(Object expected, RecomposerState next) {
            if (expected != null && expected != value) {
                return false;
            }
            value = next;
            return true;
        }
    }

    public final Object stateLock = new Object();
    public kotlinx.coroutines.Job runnerJob;
    public final StateHolder state = new StateHolder();
    public Object workContinuation;
    public Throwable closeCause;
}
