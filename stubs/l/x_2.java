// Stand-in for androidx.compose.animation.Fade under an obfuscated name.
package l;

public class x_2 {
    public final m.N_2 animationSpec;

    public x_2(m.N_2 animationSpec) {
        this.animationSpec = animationSpec;
    }
}
