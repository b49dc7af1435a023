/*
 * Draws the toast body. On each call it reads the current text from the held state and shows it as
 * 13-unit primary-coloured text inside a badge-coloured box with the row shape.
 */
package app.devices;

import app.ui.theme.ColorPalette;

/** The toast's AnimatedVisibility content (an R8-merged app lambda, kind 1): the remembered text in a rounded box. */
public final class ToastContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final O.f0_2 text;

    public ToastContent(int kind, O.f0_2 text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        a0.p_2 box = androidx.compose.foundation.layout.b_2.c(
                androidx.compose.foundation.a_2.a(a0.m_2.a, ColorPalette.badgeBg, app.ui.theme.Dimens.rowShape), 16, 10);
        // The state's value is cast to String, so the state must hold a String (or null) when the
        // toast is shown.
        app.ui.components.ComponentsKt.styledText((String) text.getValue(), R1.a_2.x(13), box, ColorPalette.textPrimary,
                null, 0L, null, false, false, 0, (runtime.Composer) composer, 0, 1008);
        return kotlin.Unit.INSTANCE;
    }
}
