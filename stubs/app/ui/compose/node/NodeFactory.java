// Stand-in for the node factory type (ComposeUiNode.Constructor) under VpnScreensKt's name.
package app.ui.compose.node;

public interface NodeFactory extends node.NodeFactory {
}
