// Stand-in for androidx.compose.ui.node (DelegatableNode, LayoutNode, requireLayoutNode) under its real names.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

/** A node of the modifier tree. */
interface DelegatableNode {
    val node: Modifier.Node
}

/** A node of the layout tree, with its coordinates. */
class LayoutNode(val coordinates: LayoutCoordinates)

/** The layout node this modifier node is attached to. */
fun DelegatableNode.requireLayoutNode(): LayoutNode =
    node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
