// Stand-in for androidx.compose.animation.core.AnimationScope (value and velocity of a running animation) under an invented name.
package animation;

public class AnimationState {
    /** The current value, as a state. */
    public final runtime.State valueState;
    /** The current velocity, in the converter's vector form. */
    public final Object velocity;

    public AnimationState(runtime.State valueState, Object velocity) {
        this.valueState = valueState;
        this.velocity = velocity;
    }
}
