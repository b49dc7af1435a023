/*
 * Keeps the options, selected index, selection handler and font size of one segmentedControl call
 * and replays that call when invoked with a composer.
 */
package app.ui.components;

import functions.ValueChangeHandler;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of {@link ComponentsKt#segmentedControl}: recomposes it with the arguments it was last called with. */
public final class SegmentedUpdate implements Function2 {
    /**
     * Raw List passed back as the same object, so the restarted control sees the option list the
     * first call got.
     */
    public final List options;
    public final int selected;
    public final ValueChangeHandler onSelect;
    public final long fontSize;
    public final int changed;

    public SegmentedUpdate(List options, int selected, ValueChangeHandler onSelect, long fontSize, int changed) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.fontSize = fontSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // segmentedControl takes one flags word, which gets the low bit and updateChangedFlags;
        // there is no defaults mask.
        ComponentsKt.segmentedControl(options, selected, onSelect, fontSize, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
