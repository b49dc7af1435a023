// Stand-in for androidx.compose.animation.core.InfiniteTransition under an invented name.
package app.ui.animation;

/** An infinite transition; in this stand-in its animations stay at their start value. */
public class AnimationDriver {
    /** InfiniteTransition.run(composer, changed) (the arguments come swapped); nothing to drive. */
    public void run(int changed, runtime.Composer composer) {
    }
}
