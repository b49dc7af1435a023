/*
 * A task object that picks its work from kind. Kind 0 reads paragraph bounds from a text layout,
 * kind 1 hands off to the DAITA service loop, kind 2 runs the Brarovex connect-and-retry loop
 * inline, and any other kind passes arg to an index handler. The kind-2 loop is tied to one
 * generation number and checks it against the service's generation and running flag on every pass,
 * so a newer start or a stop ends the older loop. Each pass probes the server over TCP, builds a
 * tunnel descriptor, releases any handover descriptor, then waits on parallelConnect. Whether it
 * retries, waits or stops depends on the result or exception, and each step reports progress
 * through VpnState.publish.
 */
package app.vpn.selection;

import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import java.net.InetSocketAddress;
import java.net.Socket;

import brarovex.ClientResult;
import brarovex.RustVpnConnection;

import app.tunnel.ConnectionState;
import app.tunnel.RustLogBridge;
import app.tunnel.UiUtils;
import app.tunnel.VpnConfigs;
import app.tunnel.VpnEventHandler;
import app.tunnel.VpnState;

import xyz.solvivik.vpn.DaitaVpnService;
import xyz.solvivik.vpn.BrarovexVpnService;

public final  class ConnectJob implements functions.Task {
    public final int kind;
    public final Object target;
    public final int arg;

    /**
     * Arguments come in the order arg, kind, target. For kind 2, arg is the generation the loop
     * belongs to.
     */
    public ConnectJob(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return ((textlayout.TextLayout) ((SelectionInfo) target).source).paragraphs.boundsAt(arg);
            case 1:
                return DaitaVpnService.runConnectionLoop((DaitaVpnService) target, arg);
            case 2: {
                BrarovexVpnService vpn = (BrarovexVpnService) target;
                // For kind 2, target must be the service and idx is the generation this loop owns.
                int idx = arg;
                int failures = 0;
                retryLoop:
                while (true) {
                    // A superseded or stopped generation ends here before any new attempt. This is
                    // also the only exit after the default result case continues.
                    if (!vpn.running || vpn.generation != idx) {
                        vpn.stopGeneration(idx);
                        break;
                    }
                    // Reset on every pass. failures keeps growing across passes, so it counts
                    // every attempt, including ones after a successful connection.
                    int backoffFactor = 1;
                    failures++;
                    // Check that the server answers before building the tunnel.
                    boolean reachable;
                    try {
                        Socket probe = new Socket();
                        try {
                            probe.setTcpNoDelay(true);
                            probe.connect(new InetSocketAddress(app.tunnel.ServerConstants.address("203.0.113.10"), 443), 4000);
                        } catch (Throwable failure) {
                            // Closes the socket, adding any close error to the original one,
                            // before rethrowing so the outer catch marks the server unreachable.
                            kotlin.io.CloseableKt.closeFinally(probe, failure);
                            throw failure;
                        }
                        probe.close();
                        reachable = true;
                    } catch (Exception probeError) {
                        reachable = false;
                    }
                    if (!reachable) {
                        VpnState.publish(ConnectionState.CONNECTING,
                                "\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644\u2026",
                                "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a \u2014 \u062a\u0644\u0627\u0634 "
                                        .concat(UiUtils.toPersianDigits(String.valueOf(failures))));
                        // failures is at least 1 after the increment above, so the delay is 3000
                        // ms times the attempt count, capped at 15000. For example, attempt 2
                        // waits 6000 ms, attempt 5 waits 15000 ms and attempt 6 would be 18000 but
                        // is capped at 15000.
                        if (failures >= 1) {
                            backoffFactor = failures;
                        }
                        long delay = backoffFactor * 3000L;
                        // A false return from waitBeforeRetry means the wait was cut short for
                        // this generation, so the loop stops instead of retrying.
                        if (!vpn.waitBeforeRetry(idx, delay > 15000L ? 15000L : delay)) {
                            vpn.stopGeneration(idx);
                            break;
                        }
                        continue;
                    }
                    ParcelFileDescriptor descriptor;
                    try {
                        descriptor = vpn.establishTunnel();
                        // A null descriptor ends the loop without retrying. The error is published
                        // only while this generation is still current, so an old loop does not
                        // overwrite a newer state.
                        if (descriptor == null) {
                            if (vpn.generation == idx) {
                                VpnState.publish(ConnectionState.ERROR, "\u062e\u0637\u0627",
                                        "\u0633\u0627\u062e\u062a \u062a\u0648\u0646\u0644 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f (\u0627\u062c\u0627\u0632\u0647 VPN\u061f)");
                            }
                            vpn.stopGeneration(idx);
                            break;
                        }
                    } catch (Exception establishError) {
                        Log.e("BrarovexVpn", "establish failed", establishError);
                        if (vpn.generation == idx) {
                            String message = establishError.getMessage();
                            VpnState.publish(ConnectionState.ERROR, "\u062e\u0637\u0627",
                                    message == null ? "establishTun" : message);
                        }
                        vpn.stopGeneration(idx);
                        break;
                    }
                    // The new descriptor is stored on the service before the previous handover
                    // descriptor is closed.
                    vpn.tunnelFd = descriptor;
                    // Release the descriptor kept over from the previous tunnel
                    if (vpn.handoverFd != null) {
                        ParcelFileDescriptor previous = vpn.handoverFd;
                        // The handover flag is cleared before the old descriptor is closed. Close
                        // errors are ignored so the new tunnel still proceeds.
                        handover.HandoverState.active = false;
                        if (previous != null) {
                            try {
                                previous.close();
                            } catch (Exception ignored) {
                            }
                        }
                        vpn.handoverFd = null;
                    }
                    ConnectionState connecting = ConnectionState.CONNECTING;
                    VpnState.publish(connecting,
                            "\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644\u2026",
                            "\u062a\u0644\u0627\u0634 ".concat(UiUtils.toPersianDigits(String.valueOf(failures))));
                    // Kept outside the inner try so the finally block can tell whether the service
                    // still points at this connection.
                    RustVpnConnection connection = null;
                    try {
                        try {
                            connection = new RustVpnConnection(new RustLogBridge());
                            vpn.activeConnection = connection;
                            // The loop waits on this call. The raw int descriptor is passed, while
                            // the ParcelFileDescriptor stays owned here and is closed in finally.
                            ClientResult result = connection.parallelConnect(new VpnEventHandler(vpn),
                                    descriptor.getFd(), VpnConfigs.buildConfig(vpn));
                            Log.i("BrarovexVpn", "parallelConnect returned: " + result);
                            // The generation may have changed while parallelConnect ran. In that
                            // case the result is ignored and this loop exits.
                            if (vpn.generation != idx) {
                                vpn.stopGeneration(idx);
                                break;
                            }
                            switch (result) {
                                case NETWORK_CHANGE:
                                    VpnState.publish(connecting,
                                            "\u0634\u0628\u06a9\u0647 \u0639\u0648\u0636 \u0634\u062f",
                                            "\u0627\u062a\u0635\u0627\u0644 \u0645\u062c\u062f\u062f\u2026");
                                    if (!vpn.waitBeforeRetry(idx, 1500L)) {
                                        vpn.stopGeneration(idx);
                                        // Labelled because an unlabelled break here would only
                                        // leave the switch, not the retry loop.
                                        break retryLoop;
                                    }
                                    continue;
                                case SERVER_GOODBYE:
                                    // attempts is a service field that is not reset in this loop,
                                    // so the 8th goodbye the service has counted ends the loop
                                    // with an error.
                                    vpn.attempts++;
                                    if (vpn.attempts >= 8) {
                                        VpnState.publish(ConnectionState.ERROR, "\u062e\u0637\u0627",
                                                "\u0633\u0631\u0648\u0631 \u0627\u062a\u0635\u0627\u0644 \u0631\u0627 \u0642\u0637\u0639 \u06a9\u0631\u062f \u2014 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0646\u0627\u0645\u0648\u0641\u0642\u061f");
                                        vpn.stopGeneration(idx);
                                        break retryLoop;
                                    }
                                    VpnState.publish(connecting,
                                            "\u0627\u062a\u0635\u0627\u0644 \u0645\u062c\u062f\u062f",
                                            "\u0633\u0631\u0648\u0631 \u0627\u062a\u0635\u0627\u0644 \u0631\u0627 \u0642\u0637\u0639 \u06a9\u0631\u062f");
                                    if (!vpn.waitBeforeRetry(idx, 2000L)) {
                                        vpn.stopGeneration(idx);
                                        break retryLoop;
                                    }
                                    continue;
                                // Any other result reports a disconnect and loops again right
                                // away, with no wait. Only the generation and running check at the
                                // top stops it.
                                default:
                                    VpnState.publish(ConnectionState.DISCONNECTED,
                                            "\u0642\u0637\u0639 \u0627\u0633\u062a", "");
                                    continue;
                            }
                        } catch (Exception connectError) {
                            // Errors raised after this generation was superseded or stopped are
                            // not reported. The loop simply exits below.
                            if (vpn.generation == idx && vpn.running) {
                                Log.e("BrarovexVpn", "connection error", connectError);
                                String message = connectError.getMessage();
                                if (message == null) {
                                    message = connectError.toString();
                                }
                                // The case-sensitive checks treat a message containing any of the
                                // three phrases as an authentication failure. That publishes an
                                // error and stops, while every other error is retried with
                                // backoff.
                                if (!kotlin.text.StringsKt.contains(message, "Unauthorized", false)
                                        && !kotlin.text.StringsKt.contains(message, "not authorized", false)
                                        && !kotlin.text.StringsKt.contains(message, "authentication failed", false)) {
                                    // A connection within the last minute restarts the count
                                    if (vpn.lastConnectedAt > 0L
                                            && SystemClock.elapsedRealtime() - vpn.lastConnectedAt < 60000L) {
                                        // After this reset the backoff factor stays 1, giving a
                                        // 3000 ms wait, and the attempt shown is failures + 1 = 1.
                                        failures = 0;
                                    }
                                    VpnState.publish(ConnectionState.CONNECTING,
                                            "\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644\u2026",
                                            "\u0627\u062a\u0635\u0627\u0644 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f \u2014 \u062a\u0644\u0627\u0634 "
                                                    + UiUtils.toPersianDigits(String.valueOf(failures + 1)));
                                    if (failures >= 1) {
                                        backoffFactor = failures;
                                    }
                                    long delay = backoffFactor * 3000L;
                                    if (!vpn.waitBeforeRetry(idx, delay > 15000L ? 15000L : delay)) {
                                        vpn.stopGeneration(idx);
                                        break;
                                    }
                                    continue;
                                }
                                VpnState.publish(ConnectionState.ERROR, "\u062e\u0637\u0627",
                                        "\u06a9\u062f \u0627\u062a\u0635\u0627\u0644 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a");
                                vpn.stopGeneration(idx);
                                break;
                            }
                            vpn.stopGeneration(idx);
                            break;
                        }
                    } finally {
                        // Runs on every break and continue, so each descriptor is closed before
                        // the next attempt. activeConnection is cleared only if it still refers to
                        // this attempt's connection.
                        if (vpn.activeConnection == connection) {
                            vpn.activeConnection = null;
                        }
                        BrarovexVpnService.closeQuietly(descriptor);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0, 1 and 2 treats target as an index handler.
            default:
                ((functions.IndexHandler) target).handle(arg);
                return kotlin.Unit.INSTANCE;
        }
    }
}
