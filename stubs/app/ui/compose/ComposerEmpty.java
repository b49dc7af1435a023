// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty field) under VpnScreensKt's name.
package app.ui.compose;

public final class ComposerEmpty {
    public static final runtime.ComposerEmpty empty = runtime.ComposerEmpty.EMPTY;

    private ComposerEmpty() {
    }
}
