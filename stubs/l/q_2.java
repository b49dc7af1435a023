// Stand-in for androidx.compose.animation's default spring spec holder under an obfuscated name.
package l;

public class q_2 {
    public static final m.N_2 a = new m.N_2(1f, 1500f, null);
}
