package runtime;

import app.ui.components.ComponentsKt;
import app.ui.modifier.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComponentsKt.caption (an app lambda R8 placed in this package). */
public final class TextRestart implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public TextRestart(String text, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComponentsKt.caption(text, modifier, (Composer) p1, ComposeNodeUpdater.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
