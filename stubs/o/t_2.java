// Stand-in for androidx.compose.foundation's fling constants under their obfuscated holder: a is the scroll friction, b the deceleration rate, c the rate less one.
package o;

public final class t_2 {
    public static final double a = 0.015;
    public static final double b = Math.log(0.78) / Math.log(0.9);
    public static final double c = b - 1.0;

    private t_2() {
    }
}
