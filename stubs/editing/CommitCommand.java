// Stand-in for androidx.compose.ui.text.input.CommitTextCommand under an invented name.
package editing;

/** Replaces the selection with text; the cursor goes to newCursorPosition relative to it (1 = after it). */
public class CommitCommand extends EditCommand {
    public final text.AnnotatedString annotatedString;
    public final int newCursorPosition;

    public CommitCommand(String text, int newCursorPosition) {
        this.annotatedString = new text.AnnotatedString(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(StringBuilder buffer, int[] selection) {
        int start = clamp(Math.min(selection[0], selection[1]), buffer.length());
        int end = clamp(Math.max(selection[0], selection[1]), buffer.length());
        String t = annotatedString.text;
        // Always replaces the selection; Compose's CommitTextCommand replaces the composing region
        // instead when one exists.
        buffer.replace(start, end, t);
        int cursor = newCursorPosition > 0 ? start + t.length() + newCursorPosition - 1 : start + newCursorPosition;
        selection[0] = selection[1] = clamp(cursor, buffer.length());
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + annotatedString.text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
