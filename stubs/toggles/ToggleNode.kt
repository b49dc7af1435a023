// Stand-in for a Compose node holding an enabled MutableState<Boolean> under the name toggles.ToggleNode (ActionTask kind 7).
package toggles

open class ToggleNode {
    /** The enabled flag. */
    class Flag(var value: Boolean)

    val enabled = Flag(true)
}
