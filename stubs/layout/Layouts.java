// Stand-in for androidx.compose.foundation.layout.RowKt under an invented name.
package layout;

public final class Layouts {
    private Layouts() {
    }

    public static standin.LayoutPolicy rowMeasurePolicy(Object arrangement, Object verticalAlignment, runtime.Composer composer, int changed) {
        return standin.LayoutPolicy.row(arrangement, verticalAlignment);
    }
}
