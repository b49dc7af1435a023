// Stand-in for androidx.compose.ui.node.ComposeUiNode under its obfuscated name (field c = its Companion).
package y0;

public final class g_2 {
    public static final node.ComposeNodeCompanion c = node.ComposeNodeCompanion.INSTANCE;

    private g_2() {
    }
}
