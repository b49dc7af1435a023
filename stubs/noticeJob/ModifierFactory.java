// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier) under an invented name.
package noticeJob;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static a0.p_2 materialize(runtime.Composer composer, app.ui.modifier.Modifier modifier) {
        return standin.Composed.materialize(composer, modifier);
    }
}
