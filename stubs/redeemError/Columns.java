// Stand-in for androidx.compose.foundation.layout.ColumnKt under an invented name.
package redeemError;

public final class Columns {
    private Columns() {
    }

    /**
     * The composer and changed arguments are ignored, whereas Compose remembers this policy in the
     * composition.
     */
    public static standin.LayoutPolicy measurePolicy(Object arrangement, Object horizontalAlignment, runtime.Composer composer, int changed) {
        return standin.LayoutPolicy.column(arrangement, horizontalAlignment);
    }
}
