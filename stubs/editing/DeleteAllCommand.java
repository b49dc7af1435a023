// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand under an invented name.
package editing;

/** Deletes all text. */
public class DeleteAllCommand extends EditCommand {

    @Override
    public void applyTo(StringBuilder buffer, int[] selection) {
        buffer.setLength(0);
        selection[0] = selection[1] = 0;
    }

    @Override
    public String toString() {
        return "DeleteAllCommand(" + "" + ")";
    }
}
