// Stand-in for a Compose Modifier.Node that reads a composition local, under the name elements.ElementNode (ActionTask kind 3).
package elements

open class ElementNode {
    var isAttached: Boolean = false

    /** The composition-local values this node sees while attached. */
    val locals: MutableMap<Any, Any?> = HashMap()
}
