// Stand-in for androidx.compose.ui.text.TextLayoutResult under the name textlayout.TextLayout (a one-line monospace layout).
package textlayout;

import android.graphics.RectF;

/**
 * Lays text out as one line of equal-width cells, unlike Compose, which measures real glyphs and
 * wraps lines.
 */
public final class TextLayout {
    public final Input input;
    public final Paragraphs paragraphs;

    public TextLayout(String text, float charWidth, float lineHeight) {
        this.input = new Input(new Text(text));
        this.paragraphs = new Paragraphs(text, charWidth, lineHeight);
    }

    /** The word around offset, packed as TextRanges.pack(start, end). */
    public long rangeAt(int offset) {
        String text = input.text.value;
        return TextRanges.pack(words.WordBoundaries.wordStart(text, offset), words.WordBoundaries.wordEnd(text, offset));
    }

    public static final class Input {
        public final Text text;

        public Input(Text text) {
            this.text = text;
        }
    }

    public static final class Text {
        public final String value;

        public Text(String value) {
            this.value = value;
        }
    }

    public static final class Paragraphs {
        private final String text;
        private final float charWidth;
        private final float lineHeight;

        public Paragraphs(String text, float charWidth, float lineHeight) {
            this.text = text;
            this.charWidth = charWidth;
            this.lineHeight = lineHeight;
        }

        /** The box of the character at offset. */
        public RectF boundsAt(int offset) {
            // Clamps stray offsets, while Compose's getBoundingBox throws for them.
            int i = Math.max(0, Math.min(offset, text.length()));
            return new RectF(i * charWidth, 0f, (i + 1) * charWidth, lineHeight);
        }
    }
}
