// Stand-in for TextLayoutResult.getBidiRunDirection under the name layoututil.SizeUnits.
package layoututil;

import style.TextDirection;
import textlayout.TextLayout;

public final class SizeUnits {
    private SizeUnits() {
    }

    /** Rtl where the character at offset is right-to-left (Arabic, Persian, Hebrew), else Ltr. */
    public static TextDirection directionAt(TextLayout layout, int offset) {
        String text = layout.input.text.value;
        // Out-of-range offsets give Ltr; Compose throws.
        if (offset < 0 || offset >= text.length()) {
            return TextDirection.Ltr;
        }
        byte d = Character.getDirectionality(text.charAt(offset));
        return d == Character.DIRECTIONALITY_RIGHT_TO_LEFT || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ? TextDirection.Rtl : TextDirection.Ltr;
    }
}
