// Stand-in for Compose's InputMethodManagerImpl (the view it gets the input method service for) under the name input.InputHost (ActionTask kind 4).
package input

class InputHost(val view: android.view.View)
