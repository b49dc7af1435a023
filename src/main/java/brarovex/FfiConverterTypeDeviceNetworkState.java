/*
 * Serializes a DeviceNetworkState as two boolean bytes, IPv4 first and IPv6 second, using
 * FfiConverterBoolean for each, so read and write must keep the same field order.
 */
package brarovex;

import java.nio.ByteBuffer;

/** Two booleans, one byte each. */
public final class FfiConverterTypeDeviceNetworkState implements FfiConverterRustBuffer<DeviceNetworkState> {
    public static final FfiConverterTypeDeviceNetworkState INSTANCE = new FfiConverterTypeDeviceNetworkState();

    private FfiConverterTypeDeviceNetworkState() {
    }

    @Override
    public DeviceNetworkState read(ByteBuffer buf) {
        boolean v4 = FfiConverterBoolean.INSTANCE.lift(buf.get());
        boolean v6 = FfiConverterBoolean.INSTANCE.lift(buf.get());
        return new DeviceNetworkState(v4, v6);
    }

    @Override
    public void write(DeviceNetworkState value, ByteBuffer buf) {
        buf.put(FfiConverterBoolean.INSTANCE.lower(value.hasIpv4));
        buf.put(FfiConverterBoolean.INSTANCE.lower(value.hasIpv6));
    }

    @Override
    public long allocationSize_I7RO_PI(DeviceNetworkState value) {
        // One byte per flag, so the size is fixed at 2 whatever the values.
        return 2L;
    }
}
