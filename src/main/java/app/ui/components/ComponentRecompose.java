/*
 * Replays a StatRow call for the composer that invokes it, using the icon, label, value, unit and
 * modifier stored at construction.
 */
package app.ui.components;

import app.ui.modifier.Modifier;
import app.vpn.ui2.VpnScreensKt;

/** Restart block of VpnScreensKt.StatRow(icon, label, value, unit, modifier) (kind 1). */
public final class ComponentRecompose implements kotlin.jvm.functions.Function2 {
    public final DeviceType icon;
    public final String label;
    public final String value;
    public final String unit;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ComponentRecompose(DeviceType icon, String label, String value, String unit, Modifier modifier, int changed, int kind) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.unit = unit;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // StatRow takes one flags word and no defaults mask. So only changed is passed on, with
        // its low bit set by the OR with 1 and then run through updateChangedFlags.
        VpnScreensKt.StatRow(icon, label, value, unit, modifier, (runtime.Composer) composer,
                runtime.ComposeNodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
