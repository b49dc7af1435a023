// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape, RoundedCornerShape(dp)) under an obfuscated name.
package x;

public class e_2 {
    /** CircleShape. */
    public static final d_2 a = new d_2(50f, true);

    /** RoundedCornerShape(size.dp). */
    public static d_2 a(float size) {
        return new d_2(size, false);
    }

    /** RoundedCornerShape(size.dp). */
    public static d_2 a(int size) {
        return new d_2(size, false);
    }
}
