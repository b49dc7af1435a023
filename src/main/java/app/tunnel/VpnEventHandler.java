package app.tunnel;

import android.util.Log;

import brarovex.EventHandlers;
import brarovex.ExpresslaneState;

import xyz.solvivik.vpn.BrarovexVpnService;

/**
 * Receives the Brarovex engine's events for one connection attempt (ConnectJob kind 2): protects
 * the engine's own sockets and publishes the tunnel coming up.
 */
public final class VpnEventHandler implements EventHandlers {
    /** The status code of handleStatusChange that means the tunnel is up. */
    public static final int STATUS_CONNECTED = 2;

    private static final String TAG = "BrarovexVpn";

    private final BrarovexVpnService vpn;

    public VpnEventHandler(BrarovexVpnService vpn) {
        this.vpn = vpn;
    }

    @Override
    public void handleStatusChange_7apg3OU(byte status) {
        // Java bytes are signed; masking gives 0..255, so codes above 127 do not turn negative.
        int code = status & 0xFF;
        Log.i(TAG, "engine status " + code);
        // Only the attempt of the current loop may show the tunnel as up.
        if (code == STATUS_CONNECTED && vpn.running) {
            vpn.onTunnelUp();
        }
    }

    @Override
    public void handleExpresslaneStateChange(ExpresslaneState state) {
        Log.i(TAG, "expresslane " + state);
    }

    @Override
    public void receivedFirstPacket_VKZWuLQ(long instant) {
        Log.i(TAG, "first packet through the tunnel");
    }

    @Override
    public void createdOutsideFd(int fd) {
        // protect keeps the engine's own socket out of the tunnel, so its traffic does not loop
        // back in; a failure is only logged.
        if (!vpn.protect(fd)) {
            Log.w(TAG, "protect(" + fd + ") failed");
        }
    }

    @Override
    public void connectionHasFloated() {
        Log.i(TAG, "connection moved to another network path");
    }

    @Override
    public void handleInsidePktCodecStatusChange(boolean enabled) {
        Log.i(TAG, "inside packet codec " + (enabled ? "on" : "off"));
    }
}
