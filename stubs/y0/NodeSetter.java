// Stand-in for the node setter type (ComposeUiNode.Set*) under VpnScreenContent's name.
package y0;

public interface NodeSetter extends node.NodeParam {
}
