// Stand-in for androidx.compose.ui.text.TextRangeKt.TextRange(start, end) (a packed long) under the name textlayout.TextRanges.
package textlayout;

public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
