/*
 * Drives BrarovexVpnService through Robolectric's service controller against a locally started
 * ApiServer, then checks the shared VpnState fields the service publishes and the traffic the
 * server records. Each test stores a connection code in SecureConfig, sends ACTION_CONNECT through
 * send, and polls with DaitaVpnServiceTest.await because the connection finishes on another
 * thread. setUp has to run first: it adds a key store provider when none is registered, grants VPN
 * consent and restarts the server. tearDown destroys the service before stopping the server.
 */
package xyz.solvivik.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static xyz.solvivik.vpn.DaitaVpnServiceTest.await;

import android.app.Application;
import android.content.Intent;

import app.tunnel.ConnectionState;
import app.tunnel.VpnState;
import secure.SecureConfig;
import server.ApiServer;
import shadows.ShadowVpnServiceBuilder;

import java.security.Security;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

/** BrarovexVpnService and its loop (ConnectJob kind 2) with the engine stand-in (libbrarovex_client). */
@RunWith(RobolectricTestRunner.class)
public class BrarovexVpnServiceTest {
    private Application app;
    private ApiServer server;
    private ServiceController<BrarovexVpnService> service;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The provider is added only when no provider by that name is registered, so repeated
        // setUp runs in one JVM register it once.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new keystore.AndroidKeyStoreStandIn());
        }
        ShadowVpnService.setPrepareResult(null); // the user has allowed the VPN
        // Stopping first means ensureStarted brings up a new server rather than reusing one left
        // running by an earlier test.
        ApiServer.stop();
        server = ApiServer.ensureStarted();
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            service.destroy();
        }
        ApiServer.stop();
    }

    /**
     * The first call builds the service with the intent and runs create, then startCommand with
     * start id 1. Later calls reuse the same controller and only deliver a new intent with start
     * id 2, so a disconnect reaches the instance that is connecting.
     */
    private void send(String action) {
        if (service == null) {
            service = Robolectric.buildService(BrarovexVpnService.class, new Intent(action)).create().startCommand(0, 1);
        } else {
            service.withIntent(new Intent(action)).startCommand(0, 2);
        }
    }

    @Test
    public void connectsAndDisconnects() throws Exception {
        SecureConfig.put(app, "code", "4820173659102748");
        send(BrarovexVpnService.ACTION_CONNECT);
        await("connected", () -> VpnState.phase == ConnectionState.CONNECTED);

        // lastTun is the tunnel most recently built through the builder shadow, so these checks
        // read the addresses and DNS server the service set on it.
        ShadowVpnServiceBuilder.Tun tun = ShadowVpnServiceBuilder.lastTun();
        assertEquals(Arrays.asList("100.64.0.2/32"), tun.addresses);
        assertEquals(Arrays.asList("100.64.0.1"), tun.dnsServers);
        // A 60-byte zero packet written into the tunnel must appear as at least 60 bytes in some
        // server session, showing that traffic passes from the tunnel to the server.
        tun.send(new byte[60]);
        await("the packet reaches the server",
                () -> server.store().sessions().stream().anyMatch(s -> s.bytes >= 60));

        send(BrarovexVpnService.ACTION_DISCONNECT);
        // Phase and status text are asserted right after the disconnect without waiting, so the
        // disconnect path sets them inside startCommand; only the engine's return is awaited.
        assertEquals(ConnectionState.DISCONNECTED, VpnState.phase);
        assertEquals("قطع است", VpnState.statusText);
        await("the engine returns", () -> service.get().activeConnection == null);
        assertFalse(service.get().running);
    }

    @Test
    public void unauthorizedCodeStopsTheLoop() throws Exception {
        SecureConfig.put(app, "code", "6044187290355619"); // well-formed, but the server does not know it
        send(BrarovexVpnService.ACTION_CONNECT);
        // The unknown code must end in the ERROR phase with this subtitle, and the loop has to
        // stop by itself, since no disconnect is sent.
        await("refused", () -> VpnState.phase == ConnectionState.ERROR);
        assertEquals("کد اتصال معتبر نیست", VpnState.subtitle);
        await("the loop ends", () -> !service.get().running);
    }
}
