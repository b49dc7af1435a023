/*
 * Captures every argument of one styledText call, from font size and weight to decoration,
 * direction, monospace choice and line limit. When invoked with a composer it calls styledText
 * again with them.
 */
package app.ui.components;

import app.ui.modifier.Modifier;
import app.ui.text.FontWeights;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;
import textdecoration.TextDecoration;

/** Restart block of {@link ComponentsKt#styledText}: recomposes it with the arguments it was last called with. */
public final class StyledTextUpdate implements Function2 {
    public final String text;
    public final long fontSize;
    public final Modifier modifier;
    public final long color;
    public final FontWeights weight;
    public final long lineHeight;
    public final TextDecoration decoration;
    /**
     * Both flags go back exactly as stored, so a restart keeps the first call's text direction and
     * font family choice.
     */
    public final boolean ltr;
    public final boolean mono;
    /**
     * Passed through as stored; any handling of zero or negative limits is left to styledText.
     */
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public StyledTextUpdate(String text, long fontSize, Modifier modifier, long color, FontWeights weight, long lineHeight, TextDecoration decoration, boolean ltr, boolean mono, int maxLines, int changed, int defaults) {
        this.text = text;
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.color = color;
        this.weight = weight;
        this.lineHeight = lineHeight;
        this.decoration = decoration;
        this.ltr = ltr;
        this.mono = mono;
        this.maxLines = maxLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The change flags get the low bit and updateChangedFlags, while the defaults mask is
        // handed back unchanged.
        ComponentsKt.styledText(text, fontSize, modifier, color, weight, lineHeight, decoration, ltr, mono, maxLines, composer,
                ComposeNodeUpdater.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
