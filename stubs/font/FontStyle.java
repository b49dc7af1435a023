// Stand-in for androidx.compose.ui.text.font.FontStyle (boxed) under an invented name.
package font;

/** 0 Normal, 1 Italic. */
public class FontStyle {
    public final int a;

    public FontStyle(int value) {
        this.a = value;
    }
}
