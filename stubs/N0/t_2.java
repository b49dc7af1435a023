// Stand-in for androidx.compose.ui.text.font.FontWeight under an obfuscated name; the class is app.ui.text.FontWeights.
package N0;

public class t_2 extends app.ui.text.FontWeights {
    /** FontWeight.Normal. */
    public static final t_2 h = new t_2(400);
    /** FontWeight.Medium. */
    public static final t_2 i = new t_2(500);
    /** FontWeight.SemiBold. */
    public static final t_2 j = new t_2(600);
    /** FontWeight.Bold. */
    public static final t_2 k = new t_2(700);
    /** FontWeight.ExtraBold. */
    public static final t_2 l = new t_2(800);

    public t_2(int weight) {
        super(weight);
    }
}
