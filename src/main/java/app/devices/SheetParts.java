/*
 * Holds one composable drag handle, created once as a static field and shared by every sheet that
 * uses it.
 */
package app.devices;

import app.ui.theme.ColorPalette;

/** Composable singletons of the bottom sheets: the drag handle, a short rounded bar. */
public final class SheetParts {
    /**
     * Each composition emits a new View built from the composer's context. Its modifier chain is
     * given the sizes 36 and 4, the disabled colour with the pill shape, and the values 0 and 10.
     * The changed argument is not used.
     */
    public static final W.e_2 dragHandle = new app.ui.lambda.ComposableLambda(-1245118301,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                runtime.Composer c = (runtime.Composer) composer;
                c.emitView(new android.view.View(c.getContext()), androidx.compose.foundation.layout.b_2.c(
                        androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.i(a0.m_2.a, 36, 4),
                                ColorPalette.disabled, app.ui.theme.Dimens.pillShape), 0, 10));
                return kotlin.Unit.INSTANCE;
            }, false);
}
