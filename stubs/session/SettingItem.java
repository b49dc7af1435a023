// Stand-in for an input connection's edit sink (androidx.compose.ui.text.input, LegacyTextInputMethodRequest) under an invented name.
package session;

import editing.EditCommand;

/** Applies the edit commands an input method sends to its text and selection, then reports the new value. */
public class SettingItem {
    public final StringBuilder text = new StringBuilder();
    public final int[] selection = new int[2];
    private final kotlin.jvm.functions.Function1 onValueChange;

    public SettingItem(kotlin.jvm.functions.Function1 onValueChange) {
        this.onValueChange = onValueChange;
    }

    public void submit(EditCommand command) {
        command.applyTo(text, selection);
        if (onValueChange != null) {
            onValueChange.invoke(text.toString());
        }
    }
}
