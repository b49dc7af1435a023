// Stand-in for the text field's cursor handle state (foundation text selection) under an app-looking package.
package app.vpn.selection;

/** Where the cursor handle is drawn (a packed Offset). */
public class Cursor {
    private long position;

    public Cursor(long position) {
        this.position = position;
    }

    public long position() {
        return position;
    }

    public void moveTo(long position) {
        this.position = position;
    }
}
