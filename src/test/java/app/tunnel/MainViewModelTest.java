package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.ApiServer;

/** The view model against the server stand-in: login, the state the services publish, its start-up tasks. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainViewModelTest {
    private MainViewModel vm;

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class. The IP test calls ensureStarted again to reach the same
        // store.
        ApiServer.ensureStarted();
    }

    @After
    public void close() {
        if (vm != null) {
            vm.close();
        }
        // VpnState is static and read by the auto-connect in onCreate, so it is reset for the next
        // test.
        VpnState.publish(ConnectionState.DISCONNECTED, "", "");
    }

    @Test
    public void submittedCodeReachesTheCodeStatusRequest() throws Exception {
        vm = ViewModels.start();
        // StoredCodeTest shows this code passes the check digit, so getValidCode returns it after
        // login.
        vm.onLoginCode("4820173659102748");
        vm.login();
        // The enrolment logs in; its loadDevices() asks /api/code/status, whose reply alone sets the device cap.
        assertTrue(ViewModels.await(() -> vm.maxDevices() == 3));
        assertEquals(Boolean.TRUE, vm.loggedIn.getValue());
        assertEquals(Screen.Home, vm.screen());
        assertEquals("4820173659102748", VpnConfigs.getValidCode(vm.activity));
        assertTrue(vm.daysLeft() > 0);
    }

    @Test
    public void publishedStateReachesTheViewModel() {
        vm = ViewModels.start();
        VpnState.publish(ConnectionState.CONNECTING, "در حال اتصال…", "آماده‌سازی تونل");
        // Drains what was posted to the main looper before the view model is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UiState.Connecting, vm.vpnState());
        assertEquals("در حال اتصال…", vm.statusMessage.getValue());
    }

    @Test
    public void realIpLookupStartedAtConstructionFillsThePublicIp() throws Exception {
        vm = ViewModels.start();
        // Task 3 asks api.vpn.example/api/ip while the tunnel is down.
        assertTrue(ViewModels.await(() -> vm.publicIp() != null));
        // The expected value is whatever the store answers for the loopback client.
        assertEquals(ApiServer.ensureStarted().store().ip("127.0.0.1").body.getString("ip"), vm.publicIp());
    }
}
