// Stand-in for androidx.compose.material3 RippleKt (ripple(), LocalRippleConfiguration) under an invented name.
package refreshJob;

public class Ripples {
    /** LocalRippleConfiguration: no configuration unless provided. */
    public static final runtime.CompositionLocal LOCAL_CONFIG = new runtime.CompositionLocal(() -> null);

    public static Ripple ripple(boolean bounded, float radius, long color) {
        return new Ripple(bounded, radius, color);
    }
}
