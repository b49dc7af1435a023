package app.devices;

import O.r_2;

/**
 * Restart block (an R8-merged lambda class) of two SettingsScreen composables that take a text and a modifier:
 * kind 0 SearchField (the toast), kind 1 InfoText. Not app.tunnel.DialogClickListener.
 */
public final class DialogClickListener implements O1.e_2 {
    public final String text;
    public final a0.p_2 modifier;
    public final int changed;
    public final int kind;

    public DialogClickListener(String text, a0.p_2 modifier, int changed, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        // Only kind 0 is SearchField; every other kind falls through to InfoText.
        if (kind == 0) {
            SettingsScreen.SearchField(text, modifier, (r_2) composer, O.y_2.A(changed | 1));
        } else {
            // Same arguments and the same restart bit as SearchField, only the composable differs.
            SettingsScreen.InfoText(text, modifier, (r_2) composer, O.y_2.A(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
