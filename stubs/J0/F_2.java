// Stand-in for androidx.compose.ui.text.SpanStyle (the font fields) under an obfuscated name.
package J0;

public class F_2 {
    public final app.ui.text.FontWeights c;
    public final font.FontStyle d;
    public final font.FontSynthesis e;
    public final font.FontFamily f;

    public F_2(app.ui.text.FontWeights fontWeight, font.FontStyle fontStyle, font.FontSynthesis fontSynthesis, font.FontFamily fontFamily) {
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
    }
}
