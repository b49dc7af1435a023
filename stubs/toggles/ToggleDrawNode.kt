// Stand-in for a Compose draw node of a toggle under the name toggles.ToggleDrawNode (ActionTask kind 8 redraws it).
package toggles

open class ToggleDrawNode
