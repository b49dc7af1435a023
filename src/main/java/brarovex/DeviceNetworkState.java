package brarovex;

/**
 * What the device's network offers, as reported to the engine on a network change.
 */
public final class DeviceNetworkState {
    /**
     * Both flags are fixed at construction. Both may be false, and they are sent exactly as given.
     */
    public final boolean hasIpv4;
    public final boolean hasIpv6;

    public DeviceNetworkState(boolean hasIpv4, boolean hasIpv6) {
        this.hasIpv4 = hasIpv4;
        this.hasIpv6 = hasIpv6;
    }

    @Override
    public String toString() {
        return "DeviceNetworkState(hasIpv4=" + hasIpv4 + ", hasIpv6=" + hasIpv6 + ")";
    }
}
