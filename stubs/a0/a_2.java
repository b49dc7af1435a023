// Stand-in for androidx.compose.ui.ComposedModifierKt under its obfuscated name: composed {} and materializeModifier.
package a0;

public final class a_2 {
    private a_2() {
    }

    /** {@code materializeModifier(composer, modifier)}: runs the factories of composed elements. */
    public static p_2 c(runtime.Composer composer, app.ui.modifier.Modifier modifier) {
        return standin.Composed.materialize(composer, modifier);
    }

    /** {@code modifier.composed(factory)}; the factory is a (Modifier, Composer, Int) -> Modifier. */
    public static p_2 a(app.ui.modifier.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return standin.Modifiers.then(modifier, new standin.Composed(factory));
    }
}
