package app.tunnel;

import app.common.DialogViews;

/** A DAITA device was removed: attempt is the code's device count now, index its device cap. */
public final class RangeEvent extends DialogViews {
    public final int attempt;
    public final int index;

    /**
     * The field names do not match their meaning: attempt holds the device count and index the
     * cap.
     */
    public RangeEvent(int deviceCount, int maxDevices) {
        this.attempt = deviceCount;
        this.index = maxDevices;
    }
}
