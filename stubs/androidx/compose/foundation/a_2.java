// Stand-in for androidx.compose.foundation's BackgroundKt, ClickableKt and ScrollKt (merged by R8) under an obfuscated name.
package androidx.compose.foundation;

import app.ui.modifier.Modifier;

public final class a_2 {
    /** The press in progress of each interaction source (it outlives the views a recomposition replaces). */
    private static final java.util.Map<interaction.MutableInteractionSource, interaction.PressInteraction.Press> PRESSES =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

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

    /**
     * clickable(interactionSource, indication, role = role, onClick = onClick): a tap runs onClick, and the touches
     * are reported to the interaction source as Press, then Release (or Cancel).
     */
    public static a0.p_2 c(Modifier modifier, interaction.MutableInteractionSource source, Object indication,
            semantics.Role role, kotlin.jvm.functions.Function0 onClick) {
        // The indication is ignored here, so nothing is drawn; real clickable draws it.
        a0.p_2 clickable = standin.Layout.clickable(modifier, true, null, role, onClick);
        if (source == null) {
            return clickable;
        }
        return standin.Modifiers.with(clickable, "pressInteractions", spec -> spec.onTouch = event -> {
            switch (event.getActionMasked()) {
                case android.view.MotionEvent.ACTION_DOWN:
                    long at = ((long) Float.floatToRawIntBits(event.getX()) << 32)
                            | (Float.floatToRawIntBits(event.getY()) & 0xFFFFFFFFL);
                    interaction.PressInteraction.Press press = new interaction.PressInteraction.Press(at);
                    PRESSES.put(source, press);
                    source.tryEmit(press);
                    break;
                case android.view.MotionEvent.ACTION_UP:
                    interaction.PressInteraction.Press released = PRESSES.remove(source);
                    if (released != null) {
                        source.tryEmit(new interaction.PressInteraction.Release(released));
                    }
                    break;
                case android.view.MotionEvent.ACTION_CANCEL:
                    interaction.PressInteraction.Press cancelled = PRESSES.remove(source);
                    if (cancelled != null) {
                        source.tryEmit(new interaction.PressInteraction.Cancel(cancelled));
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /** clickable$default(onClickLabel, role, onClick): mask bit 1 = enabled (default true), 2 label, 4 role. */
    public static a0.p_2 d(Modifier modifier, String label, semantics.Role role, kotlin.jvm.functions.Function0 onClick,
            int mask) {
        return standin.Layout.clickable(modifier, true, (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? null : role,
                onClick);
    }

    /** rememberScrollState() */
    public static o.X_2 g(runtime.Composer composer) {
        // Plain remember; real rememberScrollState uses rememberSaveable, so position survives
        // recreation.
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
