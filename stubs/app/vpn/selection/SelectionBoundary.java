// Stand-in for androidx.compose.foundation.text.selection.BoundaryFunction under the name app.vpn.selection.SelectionBoundary.
package app.vpn.selection;

public interface SelectionBoundary {
    /** The boundary range around offset, packed as a text range. */
    long computeOffset(SelectionInfo info, int offset);
}
