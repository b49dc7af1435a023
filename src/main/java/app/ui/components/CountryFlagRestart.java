/*
 * Keeps the flag code, size and modifier of one CountryFlag call and calls CountryFlag again with
 * them when invoked with a composer.
 */
package app.ui.components;

import app.ui.modifier.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of {@link FlagIcons#CountryFlag}: recomposes it with the arguments it was last called with. */
public final class CountryFlagRestart implements Function2 {
    public final String code;
    public final float size;
    public final Modifier modifier;
    public final int changed;
    /**
     * A second flags word, passed back untouched. Only the first word gets the low bit and
     * updateChangedFlags.
     */
    public final int changed1;

    public CountryFlagRestart(String code, float size, Modifier modifier, int changed, int changed1) {
        this.code = code;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A restarted call carries the low bit in its first flags word, the bit PrefixAction
        // passes to shouldExecute.
        FlagIcons.CountryFlag(code, size, modifier, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
