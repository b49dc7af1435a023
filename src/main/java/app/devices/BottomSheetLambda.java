/*
 * Composable content callback that takes a column scope, a composer and boxed change flags, and
 * draws the stored content slot in one of two ways chosen by classId. With classId 0 the slot is
 * wrapped in an ActionLambda, passed through rememberLambda and handed to SheetContainer.render.
 * Any other classId invokes the slot directly.
 */
package app.devices;

import app.sheet.SheetContainer;

import functions.Function3;

import lambdas.ComposableLambdas;
import lambdas.ContentSlot;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import layout.ColumnScope;

import runtime.Composer;

public final class BottomSheetLambda implements Function3 {
    public final int classId;
    /**
     * Slot drawn by both branches; it is invoked only when shouldExecute allows the run.
     */
    public final ContentSlot content;

    public BottomSheetLambda(ContentSlot contentSlot, int classId) {
        this.classId = classId;
        this.content = contentSlot;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Throws at once if the scope argument is null; the message names the receiver the
                // caller supplied.
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // Only bits 0 and 4 of flags matter here: (flags & 17) != 16 is false only when
                // bit 4 is set and bit 0 is clear. For example, 16 gives false while 0, 1 and 17
                // give true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ContentSlot contentSlot = this.content;
                    // The slot is wrapped under a fixed key and rendered inside the sheet
                    // container, not drawn directly.
                    SheetContainer.render(ComposableLambdas.rememberLambda(1708925783, new ActionLambda(contentSlot, 0), composer), composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Group");
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The default branch skips the container and invokes the slot with flags 0.
                    this.content.invoke(composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }
}
