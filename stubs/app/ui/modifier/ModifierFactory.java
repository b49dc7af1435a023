// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under VpnScreensKt's name.
package app.ui.modifier;

public final class ModifierFactory extends a0.m_2 {
    public static final ModifierFactory empty = new ModifierFactory();

    private ModifierFactory() {
    }
}
