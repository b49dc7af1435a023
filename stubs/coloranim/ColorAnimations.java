// Stand-in for androidx.compose.animation.SingleValueAnimationKt.animateColorAsState under an invented name.
package coloranim;

public class ColorAnimations {
    /** animateColorAsState(target, label): the target at once, boxed (store.Color2). */
    public static runtime.State animateColor(long target, String label, runtime.Composer composer) {
        return new leaf.ValueState(new store.Color2(target));
    }
}
