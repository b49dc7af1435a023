// Stand-in for androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer (R8 put it in an app-looking package).
package app.sync;

import runtime.Composer;

public class M_2 {
    /** SelectionContainer(modifier, selection, content): the content in a box (text selection is not offered by this stand-in). */
    public static void e(app.ui.modifier.Modifier modifier, J.f0_2 selection, kotlin.jvm.functions.Function2 content, Composer composer,
            int changed) {
        android.widget.FrameLayout box = new android.widget.FrameLayout(composer.getContext());
        composer.emitContainer(box, modifier, () -> content.invoke(composer, Integer.valueOf(0)));
    }
}
