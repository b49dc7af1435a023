// Stand-in for androidx.compose.ui.text.input.EditCommand under an invented name.
package editing;

/** An edit an input method asks for, applied to a text buffer with a selection {start, end}. */
public abstract class EditCommand {
    public abstract void applyTo(StringBuilder buffer, int[] selection);

    static int clamp(int value, int length) {
        return Math.max(0, Math.min(value, length));
    }
}
