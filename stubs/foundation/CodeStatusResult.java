// Stand-in for androidx.compose.ui.draw.ClipKt.clip and androidx.compose.foundation.CanvasKt.Canvas (merged by R8) under an invented name.
package foundation;

import runtime.Composer;

public class CodeStatusResult {
    public static a0.p_2 clip(app.ui.modifier.Modifier modifier, store.Shape shape) {
        return leaf.Leaf.clip(modifier, shape);
    }

    /** Canvas(modifier, onDraw): onDraw receives a drawscope.DrawScope. */
    public static void canvas(app.ui.modifier.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        leaf.Leaf.canvas(modifier, onDraw, composer);
    }
}
