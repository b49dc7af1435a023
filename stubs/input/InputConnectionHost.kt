// Stand-in for Compose's TextInputServiceAndroid (the view its input connection is for) under the name input.InputConnectionHost (ActionTask kind 5).
package input

class InputConnectionHost(val view: android.view.View)
