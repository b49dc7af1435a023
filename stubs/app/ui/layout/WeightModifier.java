// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.weight (VpnScreensKt's name).
package app.ui.layout;

public final class WeightModifier {
    private WeightModifier() {
    }

    /** modifier.weight(1f) */
    public static a0.p_2 weight(app.ui.modifier.Modifier modifier) {
        return standin.Layout.weight(modifier, 1f, true);
    }
}
