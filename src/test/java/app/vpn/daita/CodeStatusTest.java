package app.vpn.daita;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.CodeStatusResult;
import app.tunnel.CodeActive;
import app.tunnel.CodeExpired;

/** The app's code-status request against the server stand-in (stubs/server, seeded from seed.json). */
@RunWith(RobolectricTestRunner.class)
public class CodeStatusTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // ensureStarted is used so the server is only started if it is not already running.
        server.ApiServer.ensureStarted();
    }

    @Test
    public void validCodeIsActiveAndExpiredCodeIsExpired() {
        CodeStatusResult active = VpnHelpers.fetchCodeStatus("4820173659102748", null, true, true);
        // String.valueOf puts the actual result into the failure message when it is not an active
        // code.
        assertTrue(String.valueOf(active), active instanceof CodeActive);
        CodeActive code = (CodeActive) active;
        assertEquals("2035-03-20T00:00:00+03:30", code.message);
        assertEquals("pro", code.server);
        assertEquals(3, code.limit);
        // Only checked to be above zero, since the count of days left depends on the current date.
        assertTrue(code.daysLeft > 0);
        assertEquals(3, code.sessions.cap);

        // The same call with the last two flags false should return an expired result for the
        // second seeded code.
        CodeStatusResult expired = VpnHelpers.fetchCodeStatus("7301946283519069", null, false, false);
        assertTrue(String.valueOf(expired), expired instanceof CodeExpired);
        assertEquals("این کد منقضی شده است؛ کد جدید بگیرید.", ((CodeExpired) expired).message);
    }
}
