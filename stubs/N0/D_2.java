// Stand-in for androidx.compose.ui.text.font.TypefaceResult.Immutable under an obfuscated name.
package N0;

public class D_2 extends font.TypefaceResult {
    /** The typeface. */
    public final Object d;

    public D_2(Object value) {
        super(value);
        this.d = value;
    }
}
