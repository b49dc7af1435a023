// Stand-in for androidx.compose.animation.core.SpringSpec (a FiniteAnimationSpec) under an obfuscated name.
package m;

public class N_2 {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public N_2(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
