// Stand-in for the default value a Compose composition-local lookup gives a detached node, under the name defaults.Fallbacks (ActionTask kind 3).
package defaults

object Fallbacks {
    @JvmField
    var value: Any? = null
}
