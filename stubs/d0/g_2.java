// Stand-in for androidx.compose.ui.draw.ClipKt.clip and androidx.compose.foundation.CanvasKt.Canvas (merged by R8) under an obfuscated name.
package d0;

import runtime.Composer;

public class g_2 {
    /** modifier.clip(shape). */
    public static a0.p_2 f(app.ui.modifier.Modifier modifier, store.Shape shape) {
        return leaf.Leaf.clip(modifier, shape);
    }

    /** Canvas(modifier, onDraw). */
    public static void a(app.ui.modifier.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        leaf.Leaf.canvas(modifier, onDraw, composer);
    }
}
