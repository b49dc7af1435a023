// Stand-in for androidx.compose.foundation.text.selection.SelectionHandleInfo under an app-looking package R8 chose.
package app.vpn.selection;

public class SelectionHandleInfo {
    public final textfield.Handle handle;
    /** The handle's position, a packed Offset. */
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(textfield.Handle handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
