/*
 * Stores the arguments of one titleWithSubtitle call so the runtime can rerun it as a (composer,
 * flags) function; invoke replays the call with the stored title, subtitle and font size.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of {@link ComponentsKt#titleWithSubtitle}: recomposes it with the arguments it was last called with. */
public final class TitleUpdate implements Function2 {
    public final String title;
    public final String subtitle;
    public final long fontSize;
    public final int changed;
    public final int kind;

    public TitleUpdate(String title, String subtitle, long fontSize, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.fontSize = fontSize;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument is not read; the flags come from the stored changed bits with the
        // lowest bit set.
        ComponentsKt.titleWithSubtitle(title, subtitle, fontSize, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
