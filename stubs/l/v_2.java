// Stand-in for androidx.compose.animation.EnterTransitionImpl under an obfuscated name.
package l;

public class v_2 {
    public final E_2 data;

    public v_2(E_2 data) {
        this.data = data;
    }

    /** this + other. */
    public v_2 a(v_2 other) {
        return new v_2(data.plus(other.data));
    }
}
