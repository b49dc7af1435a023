// Stand-in for kotlin.Triple under its obfuscated name (d, e, f are first, second, third).
package A1;

import kotlin.jvm.internal.Intrinsics;

public final class m_2 {
    public final Object d;
    public final Object e;
    public final Object f;

    public m_2(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof m_2)) return false;
        m_2 that = (m_2) other;
        return Intrinsics.areEqual(d, that.d) && Intrinsics.areEqual(e, that.e) && Intrinsics.areEqual(f, that.f);
    }

    @Override
    public int hashCode() {
        int result = d == null ? 0 : d.hashCode();
        result = result * 31 + (e == null ? 0 : e.hashCode());
        return result * 31 + (f == null ? 0 : f.hashCode());
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ", " + f + ')';
    }
}
