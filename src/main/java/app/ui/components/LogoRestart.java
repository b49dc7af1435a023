/*
 * Stores the size and modifier of one Logo call and calls Logo again with them when invoked with a
 * composer.
 */
package app.ui.components;

import app.ui.modifier.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of {@link FlagIcons#Logo}: recomposes it with the arguments it was last called with. */
public final class LogoRestart implements Function2 {
    public final float size;
    public final Modifier modifier;
    public final int changed;

    public LogoRestart(float size, Modifier modifier, int changed) {
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Logo takes one flags word and no defaults mask; it gets the low bit before
        // updateChangedFlags.
        FlagIcons.Logo(size, modifier, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
