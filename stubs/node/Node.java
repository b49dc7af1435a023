// Stand-in for androidx.compose.ui.Modifier.Node: a node of a modifier chain, attached to a layout node.
package node;

public class Node {
    /** Whether the node is attached to a layout node. */
    public boolean isAttached;
    /** The next node of the chain, or null. */
    public Node child;
    /** Where the node's layout node sits in the window. */
    public layout.Config coordinates = new layout.Config();
}
