// Stand-in for androidx.compose.ui.text.font.FontSynthesis (boxed) under an invented name.
package font;

/** Which of weight (1) and style (2) may be synthesized; 65535 = All. */
public class FontSynthesis {
    public final int a;

    public FontSynthesis(int value) {
        this.a = value;
    }
}
