// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleAnchor under an app-looking package R8 chose.
package app.vpn.selection;

public enum HandleAnchor {
    Left,
    Middle,
    Right
}
