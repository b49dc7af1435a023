// Stand-in for androidx.compose.animation.core.InfiniteRepeatableSpec under an invented name.
package app.ui.animation;

/**
 * Only holds the three values: Animations.animateFloat ignores the spec, unlike Compose, which
 * runs the animation it describes.
 */
public class RepeatSpec {
    public final KeyframeSpec animation;
    public final RepeatMode repeatMode;
    /** StartOffset, packed. */
    public final long initialStartOffset;

    public RepeatSpec(KeyframeSpec animation, RepeatMode repeatMode, long initialStartOffset) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        this.initialStartOffset = initialStartOffset;
    }
}
