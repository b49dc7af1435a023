// Stand-in for kotlin.UByte (the boxed unsigned byte) under its obfuscated name (d is the data).
package A1;

public final class n_2 {
    public final byte d;

    public n_2(byte data) {
        this.d = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).d == d;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(d);
    }

    @Override
    public String toString() {
        return String.valueOf(d & 0xFF);
    }
}
