/*
 * Runs SettingsScreen.OptionRow again for the stored label and selected state on the given
 * composer. It passes the saved flags with bit 0 set and ignores the flags argument.
 */
package app.devices;

import O.r_2;

/** Restart block of SettingsScreen.OptionRow(label, selected). */
public final class ContentWrapper implements O1.e_2 {
    public final String label;
    public final boolean selected;
    public final int changed;

    public ContentWrapper(String label, boolean selected, int changed, int unused) {
        this.label = label;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        SettingsScreen.OptionRow(label, selected, (r_2) composer, O.y_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
