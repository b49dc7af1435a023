// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under an invented name.
package app.ui.animation;

/** An infinitely repeating float animation: it shows its start value. */
public class InfiniteAnimation extends leaf.ValueState {
    public final float initialValue;
    public final float targetValue;

    public InfiniteAnimation(float initialValue, float targetValue) {
        super(Float.valueOf(initialValue));
        this.initialValue = initialValue;
        this.targetValue = targetValue;
    }
}
