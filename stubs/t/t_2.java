// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its obfuscated name (a = weight(1f)).
package t;

/** The scope a Column hands to its content (every ColumnScope name); {@code redeemError.ColumnScopeInstance.INSTANCE} is the instance. */
public class t_2 implements ColumnScope, layout.ColumnScope {
    protected t_2() {
    }

    /** modifier.weight(1f, fill = true) */
    public static a0.p_2 a(app.ui.modifier.Modifier modifier) {
        return standin.Layout.weight(modifier, 1f, true);
    }
}
