// Stand-in for a transition from a screen at a progress, under the name transitions.ScreenTransition (ActionTask kind 25).
package transitions

class ScreenTransition(val from: screens.HomeScreen, val progress: Float)
