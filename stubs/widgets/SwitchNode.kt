// Stand-in for Compose's ToggleableNode (its value and onValueChange) under the name widgets.SwitchNode (ActionTask kind 24).
package widgets

class SwitchNode(var checked: Boolean, val onValueChange: java.util.function.Consumer<Boolean>)
