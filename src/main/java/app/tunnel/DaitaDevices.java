/*
 * Value holder pairing a device cap with a device list, compared, hashed and printed by those two
 * values; limit is set to the same number as cap.
 */
package app.tunnel;

import java.util.List;

public final class DaitaDevices {
    public final int cap;
    /** cap, under the name DeviceRemovalCoroutine reads. */
    public final int limit;
    public final Object devices;

    public DaitaDevices(int cap, List devices) {
        this.cap = cap;
        this.limit = cap;
        this.devices = devices;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DaitaDevices)) {
            return false;
        }
        DaitaDevices daitaDevices = (DaitaDevices) obj;
        return this.cap == daitaDevices.cap && this.devices.equals(daitaDevices.devices);
    }

    public final int hashCode() {
        // Example: cap 3 and a list whose hash is h give h + 93; limit is left out of equals and
        // hashCode since it always equals cap.
        return this.devices.hashCode() + (Integer.hashCode(this.cap) * 31);
    }

    public final String toString() {
        return "DaitaDevices(cap=" + this.cap + ", devices=" + this.devices + ")";
    }
}
