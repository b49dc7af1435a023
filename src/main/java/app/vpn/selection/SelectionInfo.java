/*
 * Position state for a selection, read differently by kind. Kind 0 pairs start and end offsets
 * with a text layout for anchors and debug text. Kind 2 uses end and prevOffset as start indexes
 * into a slot buffer's int and object arrays. The no-argument constructor gives kind 1.
 */
package app.vpn.selection;

// What the position fields and source hold depends on kind:
// kind 0 works on a text layout, kind 2 on a slot buffer.
public final class SelectionInfo {
    public int start;
    public int end;
    public int prevOffset;

    public final int kind;
    public Object source;   // textlayout.TextLayout or slots.SlotBuffer

    /**
     * Kind 1 has no source, and its toString is the empty string.
     */
    public SelectionInfo() { this.kind = 1; }
    public SelectionInfo(int start, int end, int prevOffset, textlayout.TextLayout text) {
        this.kind = 0;
        this.start = start; this.end = end; this.prevOffset = prevOffset; this.source = text;
    }
    /**
     * This constructor leaves start, end and prevOffset at 0. They are public, so callers set them
     * directly.
     */
    public SelectionInfo(slots.SlotBuffer text) { this.kind = 2; this.source = text; }

    public AnchorInfo anchorAt(int offset) {
        // Valid only when source is a text layout. Every anchor made here has selectable id 1.
        return new AnchorInfo(layoututil.SizeUnits.directionAt((textlayout.TextLayout) this.source, offset), offset, 1L);
    }

    /**
     * For example, with end = 4 and prevOffset = 10 the length is 6, and getCharAt(0) reads
     * ints[4] while getTextAt(0) reads objects[10].
     */
    public int getLength() { return prevOffset - end; }
    public int getCharAt(int index) { return ((slots.SlotBuffer) source).ints[end + index]; }
    public Object getTextAt(int index) { return ((slots.SlotBuffer) source).objects[prevOffset + index]; }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                textlayout.TextLayout text = (textlayout.TextLayout) source;
                // Each of start and end is printed with the text direction at that offset, and
                // appendTail finishes the string with prevOffset and a closing parenthesis.
                return shared.TextHelper.appendTail(new StringBuilder("SelectionInfo(id=1, range=(").append(start).append('-')
                        .append(layoututil.SizeUnits.directionAt(text, start)).append(',').append(end).append('-')
                        .append(layoututil.SizeUnits.directionAt(text, end)).append("), prevOffset="), prevOffset, ')');
            }
            case 1:
                return "";
            default:
                // Kind 2 and any other kind use the default Object text.
                return super.toString();
        }
    }
}
