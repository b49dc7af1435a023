// Stand-in for androidx.compose.foundation's BackgroundKt, ClickableKt and ScrollKt (merged by R8) under an obfuscated name.
package androidx.compose.foundation;

import app.ui.modifier.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape) */
    public static a0.p_2 a(Modifier modifier, long color, Object shape) {
        return standin.Layout.background(modifier, color, shape);
    }

    /** background(color) with the rectangle shape (colour first). */
    public static a0.p_2 b(long color, Modifier modifier) {
        return standin.Layout.background(modifier, color, null);
    }

    /** clickable(interactionSource, indication, role = role, onClick = onClick) */
    public static a0.p_2 c(Modifier modifier, interaction.MutableInteractionSource source, Object indication,
            semantics.Role role, kotlin.jvm.functions.Function0 onClick) {
        kotlin.jvm.functions.Function0 click = source == null ? onClick : () -> {
            interaction.PressInteraction.Press press = new interaction.PressInteraction.Press(0L);
            source.tryEmit(press);
            source.tryEmit(new interaction.PressInteraction.Release(press));
            return onClick.invoke();
        };
        return standin.Layout.clickable(modifier, true, null, role, click);
    }

    /** clickable$default(onClickLabel, role, onClick): mask bit 1 = enabled (default true), 2 label, 4 role. */
    public static a0.p_2 d(Modifier modifier, String label, semantics.Role role, kotlin.jvm.functions.Function0 onClick,
            int mask) {
        return standin.Layout.clickable(modifier, true, (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? null : role,
                onClick);
    }

    /** rememberScrollState() */
    public static o.X_2 g(runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof o.X_2) {
            return (o.X_2) remembered;
        }
        o.X_2 state = new o.X_2(0);
        composer.updateRememberedValue(state);
        return state;
    }

    /** verticalScroll(state) */
    public static a0.p_2 h(Modifier modifier, o.X_2 state) {
        return standin.Layout.verticalScroll(modifier, state);
    }
}
