// Stand-in for androidx.compose.foundation.BorderKt.border and androidx.compose.ui.draw.AlphaKt.alpha (merged) under VpnScreensKt's name.
package app.ui.dialog;

public final class DialogViews {
    private DialogViews() {
    }

    /** modifier.border(width, color, shape) */
    public static a0.p_2 border(app.ui.modifier.Modifier modifier, float width, long color, store.Shape shape) {
        return leaf.Leaf.border(modifier, width, color, shape);
    }

    /** modifier.alpha(alpha) */
    public static a0.p_2 alpha(app.ui.modifier.Modifier modifier, float alpha) {
        return standin.Layout.alpha(modifier, alpha);
    }
}
