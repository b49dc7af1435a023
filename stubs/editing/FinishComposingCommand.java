// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand under an invented name.
package editing;

/** Ends composition. */
public class FinishComposingCommand extends EditCommand {

    @Override
    public void applyTo(StringBuilder buffer, int[] selection) {
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand(" + "" + ")";
    }
}
