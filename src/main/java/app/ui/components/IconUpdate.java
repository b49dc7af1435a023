/*
 * Replays an icon call, with its type, outer size, icon size and stroke width, on the composer
 * invoke receives.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of {@link ComponentsKt#icon}: recomposes it with the arguments it was last called with. */
public final class IconUpdate implements Function2 {
    /**
     * Typed as DeviceType, unlike IconRestart's AppIcon field, because icon takes that type.
     */
    public final DeviceType type;
    public final float size;
    public final float iconSize;
    public final float strokeWidth;
    public final int changed;
    public final int defaults;

    public IconUpdate(DeviceType type, float size, float iconSize, float strokeWidth, int changed, int defaults) {
        this.type = type;
        this.size = size;
        this.iconSize = iconSize;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The defaults mask is passed back unchanged; only the change flags get the low bit and
        // updateChangedFlags.
        ComponentsKt.icon(type, size, iconSize, strokeWidth, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
