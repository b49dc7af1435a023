// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion object) under an invented name.
package node;

public final class ComposeUiNode {
    public static final ComposeNodeCompanion companion = ComposeNodeCompanion.INSTANCE;

    private ComposeUiNode() {
    }
}
