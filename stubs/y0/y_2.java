// Stand-in for the node factory type (ComposeUiNode.Constructor) under its obfuscated name.
package y0;

public interface y_2 extends node.NodeFactory {
}
