/*
 * Stores the arguments of one textButton call so the composition runtime can rerun it as a
 * (composer, flags) function. invoke replays the call with these values and normalises the changed
 * bits through updateChangedFlags after setting the lowest bit.
 */
package app.ui.components;

import app.ui.modifier.Modifier;
import functions.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of {@link ComponentsKt#textButton}: recomposes it with the arguments it was last called with. */
public final class TextButtonUpdate implements Function2 {
    public final String text;
    public final ClickHandler onClick;
    public final Modifier modifier;
    public final float height;
    public final long fontSize;
    public final int changed;
    /**
     * Mask of parameters left at their defaults, passed back unchanged so the same ones are
     * defaulted again.
     */
    public final int defaults;

    public TextButtonUpdate(String text, ClickHandler onClick, Modifier modifier, float height, long fontSize, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.height = height;
        this.fontSize = fontSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComponentsKt.textButton(text, onClick, modifier, height, fontSize, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
