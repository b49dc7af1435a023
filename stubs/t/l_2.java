// Stand-in for androidx.compose.foundation.layout.BoxKt under its obfuscated name (d = maybeCachedBoxMeasurePolicy, a = Box(modifier)).
package t;

public class l_2 {
    protected l_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static standin.LayoutPolicy d(Object alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here, though Compose honours it.
        return standin.LayoutPolicy.box(alignment);
    }

    /** Box(modifier) with no content. */
    public static void a(app.ui.modifier.Modifier modifier, runtime.Composer composer, int changed) {
        composer.emitLayout(standin.LayoutPolicy.box(null), modifier, null);
    }
}
