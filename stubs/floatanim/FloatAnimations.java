// Stand-in for androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState under an invented name.
package floatanim;

public class FloatAnimations {
    /** animateFloatAsState(target, spec, ...): the target at once. */
    public static runtime.State animateFloat(float target, Object animationSpec, runtime.Composer composer, int changed, int mask) {
        return new leaf.ValueState(Float.valueOf(target));
    }
}
