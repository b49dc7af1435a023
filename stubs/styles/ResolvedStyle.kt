// Stand-in for the style a Compose node resolved from StyleValues, under the name styles.ResolvedStyle (ActionTask kind 18).
package styles

data class ResolvedStyle(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)
