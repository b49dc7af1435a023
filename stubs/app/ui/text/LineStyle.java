// Stand-in for androidx.compose.ui.text.TextStyle under another invented name; the class is text.TextStyle.
package app.ui.text;

public class LineStyle extends text.TextStyle {
    public LineStyle(long color, long fontSize, FontWeights fontWeight, font.FontFamily fontFamily, long letterSpacing, int textAlign,
            int textDirection, long lineHeight, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, textDirection, lineHeight, mask);
    }
}
