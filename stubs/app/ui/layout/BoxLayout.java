// Stand-in for androidx.compose.foundation.layout.BoxKt (VpnScreensKt's name).
package app.ui.layout;

public final class BoxLayout {
    private BoxLayout() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static standin.LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here, unlike Compose, where it passes the Box's
        // minimum constraints on to its children.
        return standin.LayoutPolicy.box(alignment);
    }

    /** Box(modifier) with no content. */
    public static void box(app.ui.modifier.Modifier modifier, runtime.Composer composer, int changed) {
        composer.emitLayout(standin.LayoutPolicy.box(null), modifier, null);
    }
}
