package xyz.solvivik.vpn;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** First start without a stored code: MainActivity shows the login screen (code field and button). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLoginTest {
    @Test
    public void firstStartShowsTheLoginScreen() throws Exception {
        AppHost host = AppHost.start();
        String screen = host.screen();
        host.close();
        // The code field must be empty and sit directly above the login button.
        assertTrue(screen, screen.contains("کد فعال‌سازی\n[field] (empty)\n[tap] ورود\n"));
    }
}
