// Stand-in for androidx.compose.ui.Modifier under its real name (used by the library code merged into DialogViews.kt); a chain of the UI stand-in's modifier type.
package androidx.compose.ui

/** A modifier chain; `then` keeps the chain of the UI stand-in (app.ui.modifier.Modifier). */
interface Modifier : a0.p_2 {
    override fun then(other: app.ui.modifier.Modifier): Modifier = of(standin.Modifiers.then(this, other))

    /** One element of a chain. */
    interface Element : Modifier

    /** A modifier node, attached while its layout node is in the tree. */
    abstract class Node : androidx.compose.ui.node.DelegatableNode {
        var isAttached: Boolean = false
        var layoutNode: androidx.compose.ui.node.LayoutNode? = null
        override val node: Node get() = this
    }

    /** The empty modifier. */
    companion object : Modifier {
        override fun addElementsTo(out: MutableList<app.ui.modifier.Modifier>) {}

        override fun then(other: app.ui.modifier.Modifier): Modifier = of(other)

        /** [chain] under this name. */
        fun of(chain: app.ui.modifier.Modifier): Modifier = chain as? Modifier ?: Chain(chain)
    }

    private class Chain(val chain: app.ui.modifier.Modifier) : Modifier {
        override fun addElementsTo(out: MutableList<app.ui.modifier.Modifier>) = chain.addElementsTo(out)
    }
}

/** An alignment of content in a box. */
interface Alignment {
    companion object {
        val Center: Alignment = object : Alignment {}
    }
}
