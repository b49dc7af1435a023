// Part of the Compose UI stand-in: a composed {} modifier element (ComposedModifier) and materializeModifier.
package standin;

import app.ui.modifier.Modifier;

public final class Composed implements a0.p_2 {
    private final kotlin.jvm.functions.Function3 factory;

    public Composed(kotlin.jvm.functions.Function3 factory) {
        this.factory = factory;
    }

    /** Replaces every composed element of {@code modifier} by what its factory makes in this composition. */
    public static a0.p_2 materialize(runtime.Composer composer, Modifier modifier) {
        a0.p_2 result = a0.m_2.a;
        boolean any = false;
        for (Modifier element : Modifiers.elements(modifier)) {
            if (element instanceof Composed) {
                any = true;
                composer.startReplaceGroup(0x48ae8da7);
                Object made = ((Composed) element).factory.invoke(a0.m_2.a, composer, Integer.valueOf(0));
                composer.endReplaceGroup();
                result = Modifiers.then(result, materialize(composer, (Modifier) made));
            } else {
                result = Modifiers.then(result, element);
            }
        }
        if (!any) {
            return modifier instanceof a0.p_2 ? (a0.p_2) modifier : result;
        }
        return result;
    }
}
