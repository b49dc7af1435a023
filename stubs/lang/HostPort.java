// Stand-in for kotlin.Pair under the name lang.HostPort (fields first and second).
package lang;

import kotlin.jvm.internal.Intrinsics;

public final class HostPort {
    public final Object first;
    public final Object second;

    public HostPort(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HostPort)) return false;
        HostPort that = (HostPort) other;
        return Intrinsics.areEqual(first, that.first) && Intrinsics.areEqual(second, that.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
