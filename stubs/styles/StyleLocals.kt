// Stand-in for the composition local holding a node's style, under the name styles.StyleLocals (ActionTask kind 18).
package styles

object StyleLocals {
    @JvmField
    val key: Any = StyleLocals
}
