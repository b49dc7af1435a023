// Part of the Compose UI stand-in: a Density (px per dp) with the obfuscated toDp (n0) the files call.
package standin;

public final class PxDensity implements leaf.Density {
    private final float density;

    public PxDensity(float density) {
        this.density = density;
    }

    @Override
    public float density() {
        return density;
    }

    /** Int.toDp() */
    public float n0(int px) {
        return px / density;
    }
}
