package app.tunnel;

import java.util.ArrayList;

import app.common.DialogViews;

/**
 * The code's DAITA device cap is reached: message is the server's text, devices the registered
 * devices (DaitaRow, read as Device) one of which the user may remove.
 */
public class ListEvent extends DialogViews {
    public final String message;
    public final int cap;
    /**
     * A raw list, so the DaitaRow elements can be read as Device; DeviceListEvent fixes the
     * element type.
     */
    public final ArrayList devices;

    public ListEvent(String message, int cap, ArrayList devices) {
        this.message = message;
        this.cap = cap;
        this.devices = devices;
    }
}
