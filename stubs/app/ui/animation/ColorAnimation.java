// Stand-in for androidx.compose.animation.SingleValueAnimationKt.animateColorAsState under another invented name.
package app.ui.animation;

public class ColorAnimation extends coloranim.ColorAnimations {
    /** animateColorAsState(target, label): the target at once, boxed (store.Color2). */
    public static app.ui.compose.ColorState animate(long target, String label, runtime.Composer composer) {
        return new leaf.ValueState(new store.Color2(target));
    }
}
