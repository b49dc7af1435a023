// Stand-in for androidx.compose.animation.ExitTransitionImpl under an obfuscated name.
package l;

public class w_2 {
    public final E_2 data;

    public w_2(E_2 data) {
        this.data = data;
    }
}
