/*
 * Runs SettingsScreen.SignalBars again for the stored level. In that call the saved flags, with
 * bit 0 set, come before the composer.
 */
package app.devices;

import O.r_2;

/** Restart block of SettingsScreen.SignalBars(level, flags). */
public final class DeviceEntry implements O1.e_2 {
    public final int level;
    public final int changed;

    public DeviceEntry(int level, int changed) {
        this.level = level;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object flags) {
        SettingsScreen.SignalBars(level, O.y_2.A(changed | 1), (r_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
