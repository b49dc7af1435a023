// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsKt (VpnScreensKt's name).
package app.ui.layout;

public final class Layouts {
    private Layouts() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, content) */
    public static void boxWithConstraints(app.ui.modifier.Modifier modifier, Object alignment,
            kotlin.jvm.functions.Function3 content, runtime.Composer composer, int changed) {
        t.c_2.a(modifier, alignment, content, composer, changed);
    }
}
