package brarovex;

/**
 * What the engine reports while a connection runs. Implemented on the app side (VpnEventHandler)
 * and reached from native code through a handle; EventHandlersImpl is the engine's own version.
 */
public interface EventHandlers {
    /** The connection status changed; status is an unsigned byte. */
    void handleStatusChange_7apg3OU(byte status);

    /**
     * state crosses the FFI as an i32 holding ordinal + 1, so reordering ExpresslaneState changes
     * its meaning.
     */
    void handleExpresslaneStateChange(ExpresslaneState state);

    /** The first packet arrived; instant is an unsigned 64-bit time stamp. */
    void receivedFirstPacket_VKZWuLQ(long instant);

    /** The engine opened a socket outside the tunnel; it must be protected from the VPN routes. */
    void createdOutsideFd(int fd);

    void connectionHasFloated();

    /**
     * enabled crosses as one byte, and any non-zero byte arrives as true.
     */
    void handleInsidePktCodecStatusChange(boolean enabled);
}
