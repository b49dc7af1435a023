// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand under an invented name.
package editing;

/** Deletes characters before and after the selection. */
public class DeleteCommand extends EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Negative lengths pass here; Compose throws.
     */
    public DeleteCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void applyTo(StringBuilder buffer, int[] selection) {
        int start = clamp(Math.min(selection[0], selection[1]), buffer.length());
        int end = clamp(Math.max(selection[0], selection[1]), buffer.length());
        buffer.delete(end, clamp(end + lengthAfterCursor, buffer.length()));
        int from = clamp(start - lengthBeforeCursor, buffer.length());
        buffer.delete(from, start);
        // Collapses the selection; Compose keeps it, shifted left.
        selection[0] = selection[1] = from;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(" + "lengthBeforeCursor=" + lengthBeforeCursor + ", " + "lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
