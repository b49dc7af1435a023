// Stand-in for androidx.compose.ui.unit.Density under its obfuscated name (b = getDensity); the UI stand-in's leaf.Density.
package V0;

public interface c_2 extends leaf.Density {
    /** getDensity */
    default float b() {
        return density();
    }
}
