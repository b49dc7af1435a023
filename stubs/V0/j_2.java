// Stand-in for androidx.compose.ui.unit.IntOffset (boxed) under an obfuscated name.
package V0;

/** x in the high 32 bits, y in the low 32 bits. */
public class j_2 {
    /**
     * No toString override, unlike IntOffset's "(x, y)".
     */
    public final long a;

    public j_2(long packed) {
        this.a = packed;
    }

    public int x() {
        return (int) (a >> 32);
    }

    public int y() {
        return (int) a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
