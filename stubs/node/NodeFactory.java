// Stand-in for the node factory type of androidx.compose.ui.node.ComposeUiNode.Constructor (() -> LayoutNode).
package node;

public interface NodeFactory {
}
