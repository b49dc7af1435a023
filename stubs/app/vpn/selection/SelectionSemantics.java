// Stand-in for androidx.compose.foundation.text.selection (the SelectionHandleInfoKey semantics key) under an app-looking package.
package app.vpn.selection;

public class SelectionSemantics {
    /** The semantics key a selection handle's info is stored under. */
    public static final String handleInfoKey = "SelectionHandleInfo";
}
