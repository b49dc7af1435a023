// Stand-in for Compose's TextStringSimpleNode (its cached text substitution) under the name editing.EditorNode (ActionTask kind 6).
package editing

open class EditorNode {
    var cached: Any? = null
}
