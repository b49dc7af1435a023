// Stand-in for androidx.compose.ui.draw.ClipKt.clip and androidx.compose.foundation.CanvasKt.Canvas (merged by R8) under an invented name.
package app.ui.dialog;

import runtime.Composer;

public class ClipEffects {
    public static a0.p_2 clip(app.ui.modifier.Modifier modifier, store.Shape shape) {
        return leaf.Leaf.clip(modifier, shape);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(app.ui.modifier.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        leaf.Leaf.canvas(modifier, onDraw, composer);
    }
}
