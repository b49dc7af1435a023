// Stand-in for androidx.compose.foundation.layout.RowKt under its obfuscated name (a = rowMeasurePolicy).
package t;

public final class N_2 {
    private N_2() {
    }

    public static standin.LayoutPolicy a(Object arrangement, Object verticalAlignment, runtime.Composer composer, int changed) {
        return standin.LayoutPolicy.row(arrangement, verticalAlignment);
    }
}
