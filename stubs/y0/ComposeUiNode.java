// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion object) under VpnScreenContent's name.
package y0;

public final class ComposeUiNode {
    public static final node.ComposeNodeCompanion Companion = node.ComposeNodeCompanion.INSTANCE;

    private ComposeUiNode() {
    }
}
