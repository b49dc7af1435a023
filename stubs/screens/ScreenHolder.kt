// Stand-in for a holder of a screen's content, under the name screens.ScreenHolder (ActionTask kind 21).
package screens

class ScreenHolder(val content: Any?)
