/*
 * Drives DaitaVpnService through Robolectric against a locally started ApiServer, after enrolling
 * the phone as the app does, and checks the state the service publishes in VpnState and the
 * traffic the server records. Connection work runs off the test thread, so tests poll with await,
 * which BrarovexVpnServiceTest imports too; values set inside startCommand are asserted directly.
 * setUp must enrol and save the tunnel config before any connect, and tearDown destroys the
 * service before stopping the server.
 */
package xyz.solvivik.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import app.tunnel.ConnectionState;
import app.tunnel.StatusEvent;
import app.tunnel.VpnState;
import app.vpn.daita.VpnHelpers;
import handover.HandoverState;
import server.ApiServer;
import shadows.ShadowVpnServiceBuilder;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

/** DaitaVpnService with the DAITA engine stand-in (libpanah_daita) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DaitaVpnServiceTest {
    private Application app;
    private ApiServer server;
    private ServiceController<DaitaVpnService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null); // the user has allowed the VPN
        ApiServer.stop();
        server = ApiServer.ensureStarted();
        // Enrol this phone as a DAITA device as the app does, and keep the tunnel config it gets.
        StatusEvent enrolled = (StatusEvent) VpnHelpers.enrollDaitaDevice(app, "9155372048164732");
        VpnHelpers.saveTunnelConfig(app, enrolled.code);
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            service.destroy();
        }
        ApiServer.stop();
    }

    /**
     * The first call creates the service and starts it with id 1; later calls send a new intent to
     * the same instance with id 2.
     */
    private void send(String action) {
        if (service == null) {
            service = Robolectric.buildService(DaitaVpnService.class, new Intent(action)).create().startCommand(0, 1);
        } else {
            service.withIntent(new Intent(action)).startCommand(0, 2);
        }
    }

    /** Waits up to 20 s for condition; BrarovexVpnServiceTest uses it too. */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is fixed once. The condition is tested before each deadline check, so await
        // returns as soon as it holds and fails only after 20 s of false results, reporting phase,
        // status text and subtitle to show where the connection stopped.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail(what + " — state " + VpnState.phase + " \"" + VpnState.statusText + "\" / \"" + VpnState.subtitle + "\"");
            }
            Thread.sleep(100);
        }
    }

    @Test
    public void connectsThroughTheEngineAndDisconnects() throws Exception {
        send(DaitaVpnService.ACTION_CONNECT);
        await("connected", () -> VpnState.phase == ConnectionState.CONNECTED);
        assertEquals("متصل و امن", VpnState.statusText);

        ShadowVpnServiceBuilder.Tun tun = ShadowVpnServiceBuilder.lastTun();
        assertTrue(tun.toString(), tun.addresses.get(0).startsWith("10.64.0.") && tun.routes.contains("0.0.0.0/0"));
        // A 40-byte zero packet sent into the tunnel has to show up as at least 40 bytes in a
        // server session.
        tun.send(new byte[40]);
        await("the packet reaches the server",
                () -> server.store().sessions().stream().anyMatch(s -> s.bytes >= 40));

        send(DaitaVpnService.ACTION_DISCONNECT);
        assertEquals(ConnectionState.DISCONNECTED, VpnState.phase);
        assertEquals("قطع است", VpnState.statusText);
        // After the disconnect the server must have no session left that carries 40 or more bytes,
        // meaning the session was closed.
        await("the session ends", () -> server.store().sessions().stream().noneMatch(s -> s.bytes >= 40));
    }

    @Test
    public void serverDownShowsTheRetryState() throws Exception {
        // With the server down, the service stays in CONNECTING and counts its first retry in the
        // subtitle instead of moving to ERROR.
        ApiServer.stop();
        send(DaitaVpnService.ACTION_CONNECT);
        await("retrying", () -> VpnState.phase == ConnectionState.CONNECTING
                && VpnState.subtitle.equals("ارتباط برقرار نیست — تلاش ۱"));

        send(DaitaVpnService.ACTION_DISCONNECT);
        assertEquals(ConnectionState.DISCONNECTED, VpnState.phase);
    }

    @Test
    public void killSwitchHoldsTheBlockingTunnelAfterDisconnect() throws Exception {
        // The kill_switch preference is written with commit, which is synchronous, so it is stored
        // before the connect reads it.
        app.getSharedPreferences("najva_vpn", 0).edit().putBoolean("kill_switch", true).commit();
        send(DaitaVpnService.ACTION_CONNECT);
        await("connected", () -> VpnState.phase == ConnectionState.CONNECTED);

        send(DaitaVpnService.ACTION_DISCONNECT);
        assertEquals(ConnectionState.DISCONNECTED, VpnState.phase);
        assertEquals("اینترنت قفل است", VpnState.statusText);
        // With the switch on, the disconnect leaves HandoverState active and the last built tunnel
        // is the blocking one whose session is "Kill Switch".
        assertTrue(HandoverState.active);
        assertEquals("Kill Switch", ShadowVpnServiceBuilder.lastTun().session);
    }
}
