/*
 * Computes a packed selection range for an offset in the text layout held by a SelectionInfo. Kind
 * 0 snaps to the word around the offset, and any other kind asks the layout's rangeAt. START and
 * END are the shared kind 0 and kind 1 instances.
 */
package app.vpn.selection;

public final class OffsetSelector implements SelectionBoundary {
    public static final OffsetSelector START = new OffsetSelector(0);
    public static final OffsetSelector END = new OffsetSelector(1);
    /**
     * Kinds 0 to 3 fall to the default branch of TransferFunction.transform, so these four shared
     * instances return their input unchanged.
     */
    public static final TransferFunction IDENTITY_FIRST = new TransferFunction(0);
    public static final TransferFunction IDENTITY_SECOND = new TransferFunction(1);
    public static final TransferFunction IDENTITY_THIRD = new TransferFunction(2);
    public static final TransferFunction IDENTITY_FOURTH = new TransferFunction(3);
    public final int kind;

    public OffsetSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public long computeOffset(SelectionInfo info, int offset) {
        switch (kind) {
            case 0: {
                // Range of the word around the offset
                String text = ((textlayout.TextLayout) info.source).input.text.value;
                // The word start and word end are packed into one long by TextRanges.pack.
                return textlayout.TextRanges.pack(words.WordBoundaries.wordStart(text, offset), words.WordBoundaries.wordEnd(text, offset));
            }
            default:
                // Every kind other than 0 uses the layout's own range for the offset, so START
                // snaps to words and END does not.
                return ((textlayout.TextLayout) info.source).rangeAt(offset);
        }
    }
}
