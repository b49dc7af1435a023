// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsKt under its obfuscated name.
package t;

public class c_2 {
    protected c_2() {
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content). The views are measured after composition, so the
     * content sees the window's width as its bound and an unbounded height.
     */
    public static void a(app.ui.modifier.Modifier modifier, Object alignment, kotlin.jvm.functions.Function3 content,
            runtime.Composer composer, int changed) {
        android.util.DisplayMetrics metrics = composer.getContext().getResources().getDisplayMetrics();
        // These are fixed bounds, unlike Compose, which passes the incoming constraints.
        p_2 scope = new p_2(new standin.PxDensity(metrics.density), V0.a_2.pack(metrics.widthPixels, Integer.MAX_VALUE));
        composer.emitLayout(standin.LayoutPolicy.box(alignment), modifier,
                () -> content.invoke(scope, composer, Integer.valueOf(0)));
    }
}
