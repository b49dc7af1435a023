// Stand-in for androidx.compose.animation.core.TweenSpec under an invented name.
package app.ui.animation;

public class KeyframeSpec {
    public final int durationMillis;
    public final animation.Easing easing;

    public KeyframeSpec(int durationMillis, animation.Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
