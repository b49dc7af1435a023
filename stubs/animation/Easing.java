// Stand-in for androidx.compose.animation.core.Easing (transform is called encode) under the name animation.Easing.
package animation;

public interface Easing {
    float encode(float fraction);
}
