// Stand-in for androidx.compose.runtime.Updater (VpnScreensKt's name).
package app.ui.compose;

public final class Updater extends runtime.ComposeNodeUpdater {
    private Updater() {
    }

    /** {@code currentCompositeKeyHash} of the composer. */
    public static long compoundKeyHashOf(runtime.Composer composer) {
        return composer.compoundKeyHash;
    }
}
