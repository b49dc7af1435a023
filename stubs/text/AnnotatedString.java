// Stand-in for androidx.compose.ui.text.AnnotatedString (its text) under an invented name.
package text;

public class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
