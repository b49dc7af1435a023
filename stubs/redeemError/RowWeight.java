// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.weight under an invented name.
package redeemError;

public final class RowWeight {
    private RowWeight() {
    }

    /** modifier.weight(1f, fill = true) */
    public static a0.p_2 fill(app.ui.modifier.Modifier modifier) {
        return standin.Layout.weight(modifier, 1f, true);
    }
}
