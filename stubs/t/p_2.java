// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under its obfuscated name (a density, b constraints).
package t;

public final class p_2 {
    /** The density (toDp as n0). */
    public final standin.PxDensity a;
    /** The constraints, packed as V0.a_2 reads them. */
    public final long b;

    public p_2(standin.PxDensity a, long b) {
        this.a = a;
        this.b = b;
    }
}
