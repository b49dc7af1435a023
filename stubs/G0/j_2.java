// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its obfuscated name (a = semantics {}).
package G0;

public final class j_2 {
    private j_2() {
    }

    /** modifier.semantics(properties): the block runs against a receiver that takes a content description. */
    public static a0.p_2 a(app.ui.modifier.Modifier modifier, kotlin.jvm.functions.Function1 properties) {
        return standin.Modifiers.with(modifier, "semantics", s -> {
            semantics.Session receiver = new semantics.Session();
            properties.invoke(receiver);
            // Only contentDescription is kept, unlike Compose.
            if (receiver.contentDescription != null) {
                s.contentDescription = receiver.contentDescription;
            }
        });
    }
}
