// Stand-in for androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuDataNode under an invented name.
package menunode;

public class TextContextMenuDataNode extends node.Node {
    /** The context-menu data this node carries. */
    public Object data;
}
