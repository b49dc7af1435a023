// Stand-in for the node setter type (ComposeUiNode.Set*) under its obfuscated name.
package y0;

public interface e_2 extends node.NodeParam {
}
