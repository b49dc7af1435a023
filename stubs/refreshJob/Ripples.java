// Stand-in for androidx.compose.material3 RippleKt (ripple()) under an invented name.
package refreshJob;

public class Ripples {
    public static Ripple ripple(boolean bounded, float radius, long color) {
        return new Ripple(bounded, radius, color);
    }
}
