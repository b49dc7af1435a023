// Stand-in for androidx.compose.ui.text.input.SetComposingTextCommand under an invented name.
package editing;

/** Replaces the selection with composing text (this stand-in keeps no separate composition). */
public class SetComposingCommand extends CommitCommand {
    public SetComposingCommand(String text, int newCursorPosition) {
        super(text, newCursorPosition);
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + annotatedString.text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
