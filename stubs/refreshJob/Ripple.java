// Stand-in for androidx.compose.material3's ripple Indication under an invented name.
package refreshJob;

/** A ripple: the view applier shows it as the platform's press feedback. */
public class Ripple {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public Ripple(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
