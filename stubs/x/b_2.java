// Stand-in for androidx.compose.foundation.shape.DpCornerSize under an obfuscated name.
package x;

public class b_2 {
    public final float dp;

    public b_2(float dp) {
        this.dp = dp;
    }
}
