/*
 * Lets the composer redraw a single settings group. It keeps the group's title and content lambda,
 * and when invoked calls VpnScreensKt.SettingsGroup with them, the composer it is handed, and the
 * saved flags with bit 0 set through updateChangedFlags.
 */
package app.tasks;

import app.ui.lambda.ComposableLambda;
import app.vpn.ui2.VpnScreensKt;

/** Restart block of VpnScreensKt.SettingsGroup(title, content) (an R8-merged lambda class; kind 5). */
public final class SettingsGroupUpdate implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final String title;
    public final ComposableLambda content;

    public SettingsGroupUpdate(int changed, int kind, String title, ComposableLambda content) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        VpnScreensKt.SettingsGroup(title, content, (runtime.Composer) composer, runtime.ComposeNodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
