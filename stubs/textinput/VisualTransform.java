// Stand-in for androidx.compose.ui.text.input.VisualTransformation under an invented name.
package textinput;

/** How a text field shows its value: as is, or masked. */
public class VisualTransform {
    /** The character each shown character is replaced with, or 0 to show the text as is. */
    public final char mask;

    public VisualTransform(char mask) {
        this.mask = mask;
    }

    public String filter(String text) {
        if (mask == 0 || text == null) {
            return text;
        }
        char[] chars = new char[text.length()];
        java.util.Arrays.fill(chars, mask);
        return new String(chars);
    }
}
