// Stand-in for androidx.compose.animation.TransitionData under an obfuscated name.
package l;

/** fade, slide, changeSize, scale with the $default mask (1 fade, 2 slide, 4 changeSize, 8 scale defaulted). */
public class E_2 {
    public final x_2 fade;
    public final C_2 slide;
    public final Object changeSize;
    public final Object scale;

    public E_2(x_2 fade, C_2 slide, Object changeSize, Object scale, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.changeSize = (mask & 4) != 0 ? null : changeSize;
        this.scale = (mask & 8) != 0 ? null : scale;
    }

    /** The two combined, this one's parts first. */
    E_2 plus(E_2 other) {
        return new E_2(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                changeSize != null ? changeSize : other.changeSize, scale != null ? scale : other.scale, 0);
    }
}
