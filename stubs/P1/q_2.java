// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its obfuscated name (d is element).
package P1;

public final class q_2 {
    public float d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}
