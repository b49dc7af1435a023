// Stand-in for androidx.compose.foundation.layout.ColumnKt (VpnScreensKt's name for it).
package app.ui.layout;

public final class ColumnScope {
    private ColumnScope() {
    }

    public static standin.LayoutPolicy measurePolicy(Object arrangement, Object horizontalAlignment, runtime.Composer composer, int changed) {
        // Builds a new policy on every call and leaves the composer unused, where Compose
        // remembers it.
        return standin.LayoutPolicy.column(arrangement, horizontalAlignment);
    }
}
