// Stand-in for the node setter type (ComposeUiNode.Set*) under VpnScreensKt's name.
package app.ui.compose.node;

public interface NodeParam extends node.NodeParam {
}
