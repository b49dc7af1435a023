// Stand-in for androidx.compose.animation.Slide under an obfuscated name.
package l;

public class C_2 {
    public final F0.i_2 slideOffset;
    public final m.N_2 animationSpec;

    public C_2(F0.i_2 slideOffset, m.N_2 animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
