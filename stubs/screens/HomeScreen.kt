// Stand-in for the screen a transition starts from, under the name screens.HomeScreen (ActionTask kind 25).
package screens

open class HomeScreen
