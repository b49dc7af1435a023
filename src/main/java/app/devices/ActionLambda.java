/*
 * Wraps a composable lambda as a two-argument function that takes a composer and flags. Kind 0
 * decides from the incoming flags whether to run the wrapped content or skip its group. Kind 1
 * ignores those flags and calls ComponentsKt.banner again with the stored content and the saved
 * flags with bit 0 set.
 */
package app.devices;

import app.ui.components.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/** Kind 0: the bottom sheet's content body (runs the content). Kind 1: restart block of ComponentsKt.banner. */
public final class ActionLambda implements Function2 {
    /** A composable lambda (lambda.ContentSlot or lambdas.ContentSlot). */
    public final Function2 content;
    public final int changed;
    public final int kind;

    /**
     * Leaves changed at 0. Kind 0 never reads changed.
     */
    public ActionLambda(Function2 content, int kind) {
        this(content, 0, kind);
    }

    public ActionLambda(Function2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if (kind == 1) {
            ComponentsKt.banner((lambda.ContentSlot) content, composer, ComposeNodeUpdater.updateChangedFlags(changed | 1));
        } else {
            int flags = ((Integer) p2).intValue();
            // Only the low two bits of the incoming flags matter. shouldExecute gets bit 0 and
            // whether those bits differ from 2; when it returns false, the content is skipped to
            // its group end.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                // The content always receives 0 as its own flags.
                content.invoke(composer, Integer.valueOf(0));
            } else {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
