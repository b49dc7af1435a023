/*
 * Runs SettingsScreen.DividerLine again with the stored selected state when it restarts. It passes
 * the saved flags with bit 0 set and ignores the flags argument.
 */
package app.devices;

import O.r_2;

/** Restart block of SettingsScreen.DividerLine(selected) (the radio indicator). */
public final class ToggleLambda implements O1.e_2 {
    public final int changed;
    public final boolean selected;

    public ToggleLambda(int changed, boolean selected) {
        this.changed = changed;
        this.selected = selected;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        SettingsScreen.DividerLine(selected, (r_2) composer, O.y_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
