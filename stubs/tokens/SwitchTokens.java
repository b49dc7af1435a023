// Stand-in for androidx.compose.material3.tokens.SwitchTokens under an invented name.
package tokens;

public class SwitchTokens {
    /** The track height, 32 dp. */
    public static final float size = 32f;
}
