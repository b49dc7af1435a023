/*
 * Calls SettingsScreen.ProtocolCard again with every stored argument on the composer it is given.
 * Those are the title, description, selected state, both ints and the click action. The saved
 * flags are passed with bit 0 set; the flags argument of f is never read.
 */
package app.devices;

import O.r_2;

/** Restart block of SettingsScreen.ProtocolCard (the class shares its name with VpnScreensKt.SettingsRow). */
public final class SettingsRow implements O1.e_2 {
    public final String title;
    public final String desc;
    public final boolean selected;
    public final int first;
    public final int second;
    public final O1.a_2 onClick;
    public final int changed;

    public SettingsRow(String title, String desc, boolean selected, int first, int second, O1.a_2 onClick, int changed) {
        this.title = title;
        this.desc = desc;
        this.selected = selected;
        this.first = first;
        this.second = second;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        SettingsScreen.ProtocolCard(title, desc, selected, first, second, onClick, (r_2) composer, O.y_2.A(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
