// Stand-in for the state a screen-transition flow emits, under the name screens.ScreenState (ActionTask kind 20).
package screens

open class ScreenState
