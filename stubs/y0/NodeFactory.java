// Stand-in for the node factory type (ComposeUiNode.Constructor) under VpnScreenContent's name.
package y0;

public interface NodeFactory extends node.NodeFactory {
}
