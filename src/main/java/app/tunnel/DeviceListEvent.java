/*
 * Forwards message, cap and DaitaRow list to ListEvent, whose untyped list field holds them.
 */
package app.tunnel;

import java.util.ArrayList;

/** ListEvent as VpnHelpers.enrollWithKeys builds it. */
public final class DeviceListEvent extends ListEvent {
    public DeviceListEvent(String message, int cap, ArrayList<DaitaRow> devices) {
        super(message, cap, devices);
    }
}
