/*
 * Holds the arguments of one chip call and replays them when the composer restarts that call's
 * scope. invoke takes the composer as its first argument and hands it to chip along with every
 * stored value and both flag words.
 */
package app.ui.components;

import app.ui.modifier.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambda.ContentSlot;
import app.ui.layout.PaddingValues;
import runtime.ComposeNodeUpdater;
import runtime.Composer;
import store.Shape;

/** Restart block of {@link ComponentsKt#chip}: recomposes it with the arguments it was last called with. */
public final class ChipUpdate implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long background;
    public final long borderColor;
    public final PaddingValues padding;
    public final float spacing;
    public final ContentSlot content;
    /**
     * Change flags of the first call. invoke ORs in 1 before running them through
     * updateChangedFlags. That low bit is the same one PrefixAction passes to
     * composer.shouldExecute as its first argument.
     */
    public final int changed;
    /**
     * Handed back to chip as it is, without the OR or updateChangedFlags that the change flags
     * get.
     */
    public final int defaults;

    public ChipUpdate(Modifier modifier, Shape shape, long background, long borderColor, PaddingValues padding, float spacing, ContentSlot content, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.background = background;
        this.borderColor = borderColor;
        this.padding = padding;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComponentsKt.chip(modifier, shape, background, borderColor, padding, spacing, content, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
