// Stand-in for androidx.compose.ui.text.font.TypefaceResult under an invented name.
package font;

/** A resolved typeface (android.graphics.Typeface) in {@link #value}. */
public class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }
}
