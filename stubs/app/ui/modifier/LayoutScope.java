// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier, composed) under VpnScreensKt's name.
package app.ui.modifier;

public final class LayoutScope {
    private LayoutScope() {
    }

    public static a0.p_2 materialize(runtime.Composer composer, Modifier modifier) {
        return standin.Composed.materialize(composer, modifier);
    }

    /** {@code modifier.composed(factory)} with a window-insets padding factory. */
    public static a0.p_2 insetsPadding(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return standin.Modifiers.then(modifier, new standin.Composed(factory));
    }
}
