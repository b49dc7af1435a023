/*
 * Replays a settingsRow call, with its icon type, title, subtitle, value and click handler, on the
 * composer passed to invoke.
 */
package app.ui.components;

import functions.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of {@link ComponentsKt#settingsRow}: recomposes it with the arguments it was last called with. */
public final class SettingsRowUpdate implements Function2 {
    public final DeviceType type;
    public final String title;
    public final String subtitle;
    public final String value;
    /**
     * The original click handler is reused on restart, so taps on the recomposed row reach the
     * same object.
     */
    public final ClickHandler onClick;
    public final int changed;
    public final int kind;

    public SettingsRowUpdate(DeviceType type, String title, String subtitle, String value, ClickHandler onClick, int changed, int kind) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only the stored change flags are passed, after the OR with 1 and updateChangedFlags;
        // settingsRow takes no defaults mask here.
        ComponentsKt.settingsRow(type, title, subtitle, value, onClick, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
