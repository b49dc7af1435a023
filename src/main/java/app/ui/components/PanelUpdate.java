/*
 * Replays a panel call, with its progress value, colours, modifier and height, on the composer
 * given to invoke.
 */
package app.ui.components;

import app.ui.modifier.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of {@link ComponentsKt#panel}: recomposes it with the arguments it was last called with. */
public final class PanelUpdate implements Function2 {
    /**
     * Replayed exactly as stored; no clamping or range check happens here.
     */
    public final float progress;
    public final long color;
    public final Modifier modifier;
    public final float height;
    public final long trackColor;
    public final int changed;

    public PanelUpdate(float progress, long color, Modifier modifier, float height, long trackColor, int changed) {
        this.progress = progress;
        this.color = color;
        this.modifier = modifier;
        this.height = height;
        this.trackColor = trackColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only the single flags word is adjusted, with the low bit set before updateChangedFlags.
        ComponentsKt.panel(progress, color, modifier, height, trackColor, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
