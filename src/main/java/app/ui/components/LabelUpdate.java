/*
 * Replays a label call with its text, colour and background on the composer invoke receives.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of {@link ComponentsKt#label}: recomposes it with the arguments it was last called with. */
public final class LabelUpdate implements Function2 {
    public final String text;
    public final long color;
    public final long background;
    public final int changed;

    public LabelUpdate(String text, long color, long background, int changed) {
        this.text = text;
        this.color = color;
        this.background = background;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // label takes a single flags word, which gets the low bit and updateChangedFlags here.
        ComponentsKt.label(text, color, background, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
