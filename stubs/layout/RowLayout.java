// Stand-in for androidx.compose.foundation.layout.RowKt under an invented name.
package layout;

public final class RowLayout {
    private RowLayout() {
    }

    public static standin.LayoutPolicy rowMeasurePolicy(Object arrangement, Object verticalAlignment, runtime.Composer composer, int changed) {
        return standin.LayoutPolicy.row(arrangement, verticalAlignment);
    }
}
