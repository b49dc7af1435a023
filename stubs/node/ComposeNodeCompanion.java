// Stand-in for the androidx.compose.ui.node.ComposeUiNode.Companion object under an invented name.
package node;

public final class ComposeNodeCompanion extends ComposeUiNodeCompanion {
    public static final ComposeNodeCompanion INSTANCE = new ComposeNodeCompanion();

    private ComposeNodeCompanion() {
    }
}
