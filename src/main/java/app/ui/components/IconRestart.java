/*
 * Stores the arguments of one Icon call and calls Icon again with them on the composer passed to
 * invoke.
 */
package app.ui.components;

import app.ui.modifier.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of {@link FlagIcons#Icon}: recomposes it with the arguments it was last called with. */
public final class IconRestart implements Function2 {
    /**
     * Typed as AppIcon rather than DeviceType, so any AppIcon subclass can be replayed.
     */
    public final AppIcon icon;
    public final float iconSize;
    public final long tint;
    public final Modifier modifier;
    public final float strokeWidth;
    public final String description;
    public final int changed;
    public final int changed1;

    public IconRestart(AppIcon icon, float iconSize, long tint, Modifier modifier, float strokeWidth, String description, int changed, int changed1) {
        this.icon = icon;
        this.iconSize = iconSize;
        this.tint = tint;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.description = description;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only changed gets the low bit and updateChangedFlags; changed1 goes back as stored.
        FlagIcons.Icon(icon, iconSize, tint, modifier, strokeWidth, description, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
