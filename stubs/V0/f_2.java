// Stand-in for androidx.compose.ui.unit.Dp (boxed) under an obfuscated name.
package V0;

public class f_2 implements Comparable<f_2> {
    /** The value in dp. */
    public final float d;

    public f_2(float value) {
        this.d = value;
    }

    @Override
    public int compareTo(f_2 other) {
        return Float.compare(d, other.d);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && Float.compare(((f_2) o).d, d) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(d);
    }

    @Override
    public String toString() {
        // NaN prints NaN.dp; Dp prints Dp.Unspecified.
        return d + ".dp";
    }
}
