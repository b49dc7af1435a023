// Stand-in for androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility under an obfuscated name.
package androidx.compose.animation;

import runtime.Composer;

public class a_2 {
    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): animations give their target at once, so
     * the content is shown (in a box with the modifier) exactly while visible.
     */
    public static void b(boolean visible, app.ui.modifier.Modifier modifier, l.v_2 enter, l.w_2 exit, String label,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        // Hides at once; AnimatedVisibility keeps content through its exit.
        if (!visible) {
            return;
        }
        android.widget.FrameLayout box = new android.widget.FrameLayout(composer.getContext());
        composer.emitContainer(box, modifier, () -> content.invoke(AnimatedVisibilityScope.INSTANCE, composer, Integer.valueOf(0)));
    }
}
