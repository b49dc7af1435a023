// Stand-in for the four-part style a Compose node reads from a composition local, under the name styles.StyleValues (ActionTask kind 18).
package styles

data class StyleValues(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)
