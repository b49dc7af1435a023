// Stand-in for androidx.compose.animation.core.InfiniteTransitionKt.animateFloat under an invented name.
package app.ui.animation;

public class Animations {
    /** transition.animateFloat(initialValue = 0f, targetValue, spec, label): R8 dropped the 0 start, which is what it shows. */
    public static InfiniteAnimation animateFloat(AnimationDriver driver, float targetValue, RepeatSpec spec, String label,
            runtime.Composer composer) {
        return new InfiniteAnimation(0f, targetValue);
    }
}
