// Stand-in for kotlin.jvm.internal.Ref.LongRef under its obfuscated name (d is element).
package P1;

public final class s_2 {
    public long d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
