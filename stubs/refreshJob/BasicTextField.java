// Stand-in for androidx.compose.material3.TextKt.Text under an invented (and misleading) name: a TextView.
package refreshJob;

import android.widget.TextView;
import app.ui.text.FontWeights;
import app.ui.units.SizeUnits;
import store.Color2;
import text.TextStyle;
import textdecoration.TextDecoration;

public class BasicTextField {
    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
     * maxLines, minLines, style) reduced by R8. The mask keeps Text's full parameter numbering: 2 modifier,
     * 4 color, 8 fontSize, 0x20 fontWeight, 0x80 letterSpacing, 0x200 textAlign, 0x400 lineHeight,
     * 0x800 overflow, 0x1000 softWrap, 0x2000 maxLines, 0x4000 minLines, 0x10000 style; a set bit means
     * the argument is a placeholder for its default. The textAlign slot is typed as a decoration in the
     * files; a TextAlign (app.ui.style.TextAlignment) passed there aligns the text.
     */
    public static void text(String text, app.ui.modifier.Modifier modifier, long color, long fontSize, FontWeights fontWeight,
            long letterSpacing, TextDecoration textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, runtime.Composer composer, int changed, int changed1, int mask) {
        if ((mask & 2) != 0) {
            modifier = null;
        }
        if ((mask & 4) != 0) {
            color = Color2.UNSPECIFIED;
        }
        if ((mask & 8) != 0) {
            fontSize = SizeUnits.UNSPECIFIED;
        }
        if ((mask & 0x20) != 0) {
            fontWeight = null;
        }
        if ((mask & 0x80) != 0) {
            letterSpacing = SizeUnits.UNSPECIFIED;
        }
        if ((mask & 0x200) != 0) {
            textAlign = null;
        }
        if ((mask & 0x400) != 0) {
            lineHeight = SizeUnits.UNSPECIFIED;
        }
        if ((mask & 0x800) != 0) {
            overflow = 1;
        }
        if ((mask & 0x1000) != 0) {
            softWrap = true;
        }
        if ((mask & 0x2000) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((mask & 0x4000) != 0) {
            minLines = 1;
        }
        // The default style is TextStyle.Default here; Compose's Text uses LocalTextStyle.current.
        if ((mask & 0x10000) != 0 || style == null) {
            style = TextStyle.Default;
        }
        int align = textAlign instanceof app.ui.style.TextAlignment ? ((app.ui.style.TextAlignment) textAlign).value : 0;
        // An unspecified colour is not replaced by LocalContentColor, unlike Compose's Text.
        TextStyle merged = style.merge(new TextStyle(color, fontSize, fontWeight, null, letterSpacing, align, 0, lineHeight));
        TextView view = new TextView(composer.getContext());
        view.setText(text);
        leaf.Texts.apply(view, merged, maxLines, minLines, overflow == 2, softWrap);
        composer.emitView(view, modifier);
    }
}
