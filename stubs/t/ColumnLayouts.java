// Stand-in for androidx.compose.foundation.layout.ColumnKt (VpnScreenContent's name).
package t;

/**
 * Builds a new column policy on each call and ignores composer and changed, unlike Compose, which
 * remembers it.
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static standin.LayoutPolicy columnMeasurePolicy(Object arrangement, Object horizontalAlignment, runtime.Composer composer, int changed) {
        return standin.LayoutPolicy.column(arrangement, horizontalAlignment);
    }
}
