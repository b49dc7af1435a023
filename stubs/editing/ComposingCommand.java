// Stand-in for androidx.compose.ui.text.input.SetComposingRegionCommand under an invented name.
package editing;

/** Marks a composing region (kept only as a record here). */
public class ComposingCommand extends EditCommand {
    public final int start;
    public final int end;

    public ComposingCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(StringBuilder buffer, int[] selection) {
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(" + "start=" + start + ", " + "end=" + end + ")";
    }
}
