/*
 * Stores the checked state and handler of one toggle call so the runtime can rerun it through
 * invoke with the same values.
 */
package app.ui.components;

import functions.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of {@link ComponentsKt#toggle}: recomposes it with the arguments it was last called with. */
public final class ToggleUpdate implements Function2 {
    public final boolean checked;
    public final ClickHandler onToggle;
    public final int changed;

    public ToggleUpdate(boolean checked, ClickHandler onToggle, int changed) {
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flags argument is not read; the stored changed bits, with the lowest bit set, are
        // normalised instead.
        ComponentsKt.toggle(checked, onToggle, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
