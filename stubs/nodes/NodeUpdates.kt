// Stand-in for Compose's node invalidation helpers (invalidateSemantics/Measurement/Draw, currentValueOf) under the name nodes.NodeUpdates (ActionTask kinds 6, 8, 18).
package nodes

object NodeUpdates {
    /** How many times each node was invalidated; a node is redrawn or remeasured when it changes. */
    private val invalidations = java.util.WeakHashMap<Any, Int>()

    @JvmStatic
    fun invalidateSemantics(node: Any) = count(node)

    @JvmStatic
    fun invalidateMeasurement(node: Any) = count(node)

    @JvmStatic
    fun invalidateDraw(node: Any) = count(node)

    /** The value of the composition local [key] as the node sees it. */
    @JvmStatic
    fun currentValueOf(node: Any, key: Any): Any? = (node as? elements.ElementNode)?.locals?.get(key)

    /**
     * This only counts calls; Compose schedules a redraw, remeasure or semantics update.
     */
    private fun count(node: Any) {
        synchronized(invalidations) { invalidations[node] = (invalidations[node] ?: 0) + 1 }
    }
}
