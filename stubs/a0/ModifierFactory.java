// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier) under VpnScreenContent's name.
package a0;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static p_2 build(runtime.Composer composer, app.ui.modifier.Modifier modifier) {
        return standin.Composed.materialize(composer, modifier);
    }
}
