package pending;

import app.ui.components.ComponentsKt;
import app.ui.modifier.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambda.ContentSlot;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Restart block of ComponentsKt.header (kind 1). */
public final class HeaderUpdate implements Function2 {
    public final Modifier modifier;
    public final ContentSlot content;
    public final int changed;
    public final int kind;

    public HeaderUpdate(Modifier modifier, ContentSlot content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComponentsKt.header(modifier, content, (Composer) p1, ComposeNodeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
