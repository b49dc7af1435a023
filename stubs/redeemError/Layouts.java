// Stand-in for androidx.compose.foundation.layout.RowKt under an invented name.
package redeemError;

public final class Layouts {
    private Layouts() {
    }

    public static standin.LayoutPolicy measurePolicy(Object arrangement, Object verticalAlignment, runtime.Composer composer, int changed) {
        return standin.LayoutPolicy.row(arrangement, verticalAlignment);
    }
}
