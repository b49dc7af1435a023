// Stand-in for androidx.compose.ui.text.input.SetSelectionCommand under an invented name.
package editing;

/** Moves the selection. */
public class CursorCommand extends EditCommand {
    public final int start;
    public final int end;

    public CursorCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(StringBuilder buffer, int[] selection) {
        // Reversed bounds stay reversed here; SetSelectionCommand swaps them.
        selection[0] = clamp(start, buffer.length());
        selection[1] = clamp(end, buffer.length());
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(" + "start=" + start + ", " + "end=" + end + ")";
    }
}
