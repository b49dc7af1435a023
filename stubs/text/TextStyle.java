// Stand-in for androidx.compose.ui.text.TextStyle under an invented name.
package text;

import app.ui.text.FontWeights;
import app.ui.units.SizeUnits;
import font.FontFamily;
import store.Color2;

/**
 * The text style fields the files set. Unset fields are unspecified: colour {@link Color2#UNSPECIFIED},
 * sizes a TextUnit of unit type 0, weight and family null, textAlign and textDirection 0
 * (textDirection 1 Ltr, 2 Rtl, 3 Content).
 */
public class TextStyle {
    public static final TextStyle Default = new TextStyle(Color2.UNSPECIFIED, SizeUnits.UNSPECIFIED, null, null, SizeUnits.UNSPECIFIED, 0, 0,
            SizeUnits.UNSPECIFIED);

    public final long color;
    public final long fontSize;
    public final FontWeights fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, FontWeights fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign,
            int textDirection, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
    }

    /**
     * The R8-reduced $default constructor. Mask bits follow TextStyle's full parameter list: 1 color,
     * 2 fontSize, 4 fontWeight, 0x20 fontFamily, 0x80 letterSpacing, 0x8000 textAlign,
     * 0x10000 textDirection, 0x20000 lineHeight; a set bit means defaulted.
     */
    public TextStyle(long color, long fontSize, FontWeights fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign,
            int textDirection, long lineHeight, int mask) {
        this((mask & 1) != 0 ? Color2.UNSPECIFIED : color, (mask & 2) != 0 ? SizeUnits.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 0x20) != 0 ? null : fontFamily,
                (mask & 0x80) != 0 ? SizeUnits.UNSPECIFIED : letterSpacing, (mask & 0x8000) != 0 ? 0 : textAlign,
                (mask & 0x10000) != 0 ? 0 : textDirection, (mask & 0x20000) != 0 ? SizeUnits.UNSPECIFIED : lineHeight);
    }

    /** This style with the set fields of other laid over it (TextStyle.merge). */
    public TextStyle merge(TextStyle other) {
        if (other == null) {
            return this;
        }
        return new TextStyle(Color2.isUnspecified(other.color) ? color : other.color,
                SizeUnits.isUnspecified(other.fontSize) ? fontSize : other.fontSize,
                other.fontWeight == null ? fontWeight : other.fontWeight, other.fontFamily == null ? fontFamily : other.fontFamily,
                SizeUnits.isUnspecified(other.letterSpacing) ? letterSpacing : other.letterSpacing,
                other.textAlign == 0 ? textAlign : other.textAlign, other.textDirection == 0 ? textDirection : other.textDirection,
                SizeUnits.isUnspecified(other.lineHeight) ? lineHeight : other.lineHeight);
    }
}
