// Stand-in for androidx.compose.runtime.RecomposeScope (RecomposeScopeImpl): holds the restart lambda of a group.
package runtime;

public class RecomposeScope {
    /** The restart lambda, {@code (Composer, Integer) -> Unit}, set by {@code updateScope}. */
    public Object block;
    private Composer composer;

    /** Ties this scope to the composer whose pass it belongs to. */
    public void bind(Composer composer) {
        this.composer = composer;
    }

    /** The restart lambda set on this scope under any of its field names. */
    public kotlin.jvm.functions.Function2 restartBlock() {
        return (kotlin.jvm.functions.Function2) block;
    }

    public void updateScope(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }

    /** Asks for a new pass (the whole root is recomposed). */
    public void invalidate() {
        if (composer != null) {
            composer.invalidateAll();
        }
    }
}
