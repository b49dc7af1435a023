// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its obfuscated name (a = weight(1f)).
package t;

public final class P_2 {
    private P_2() {
    }

    /** modifier.weight(1f) */
    public static a0.p_2 a(app.ui.modifier.Modifier modifier) {
        return standin.Layout.weight(modifier, 1f, true);
    }
}
