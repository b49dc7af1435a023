// Stand-in for a Compose node that keeps its style and resolved style, under the name styles.StyledNode (ActionTask kind 18).
package styles

open class StyledNode : elements.ElementNode() {
    var style: StyleValues? = null
    var resolvedStyle: ResolvedStyle? = null
}
