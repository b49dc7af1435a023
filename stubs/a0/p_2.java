// Stand-in for androidx.compose.ui.Modifier under its obfuscated name (c = then).
package a0;

public interface p_2 extends app.ui.modifier.Modifier {
    /** {@code then} */
    default p_2 c(app.ui.modifier.Modifier other) {
        return then(other);
    }
}
