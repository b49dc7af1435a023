// Stand-in for androidx.compose.runtime.Composer.Companion.Empty: the one "nothing remembered yet" sentinel.
package runtime;

public final class ComposerEmpty implements EmptyMarker, Empty, O.a0_2, O.ComposerEmpty, app.ui.compose.Sentinel {
    public static final ComposerEmpty EMPTY = new ComposerEmpty();
    public static final ComposerEmpty value = EMPTY;

    private ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
