// Stand-in for androidx.compose.animation.core.AnimationSpecKt.spring$default under an obfuscated name.
package m;

public class d_2 {
    /** spring(dampingRatio, stiffness = StiffnessMediumLow, visibilityThreshold) with its $default mask (4 = no threshold). */
    public static N_2 i(int mask, Object visibilityThreshold) {
        // Damping and stiffness are fixed whatever the mask; spring's own default stiffness is
        // 1500.
        return new N_2(1f, 400f, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
