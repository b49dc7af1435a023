// Stand-in for androidx.compose.foundation.layout.ColumnKt under its obfuscated name (a = columnMeasurePolicy).
package t;

public final class q_2 {
    private q_2() {
    }

    public static standin.LayoutPolicy a(Object arrangement, Object horizontalAlignment, runtime.Composer composer, int changed) {
        return standin.LayoutPolicy.column(arrangement, horizontalAlignment);
    }
}
