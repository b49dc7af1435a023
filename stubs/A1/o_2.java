// Stand-in for kotlin.ULong (the boxed unsigned long) under its obfuscated name (d is the data).
package A1;

public final class o_2 {
    public final long d;

    public o_2(long data) {
        this.d = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).d == d;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(d);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(d);
    }
}
