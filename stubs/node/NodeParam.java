// Stand-in for the node setter type of androidx.compose.ui.node.ComposeUiNode.Set* ((ComposeUiNode, T) -> Unit).
package node;

public interface NodeParam {
    /** Sets {@code value} on {@code node}. */
    void applyTo(standin.UiNode node, Object value);
}
