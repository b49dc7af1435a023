// Stand-in for androidx.compose.foundation.layout.RowKt (VpnScreensKt's name).
package app.ui.layout;

public final class RowLayout {
    private RowLayout() {
    }

    public static standin.LayoutPolicy measurePolicy(Object arrangement, Object verticalAlignment, runtime.Composer composer, int changed) {
        // Builds a new policy on every call and leaves the composer unused, where Compose
        // remembers it.
        return standin.LayoutPolicy.row(arrangement, verticalAlignment);
    }
}
