// Stand-in for CompositionLocalConsumerModifierNode.currentValueOf under the name lookup.NodeLookup (ActionTask kind 3).
package lookup

import elements.ElementNode

object NodeLookup {
    /** The value the node's locals hold under the lookup key. */
    @JvmStatic
    fun resolve(node: ElementNode): Any? = node.locals[NodeLookup]
}
