/*
 * Runs whole user journeys on MainActivity through AppHost. Each test logs in with a code, taps
 * screens by their visible labels, lets time pass with settle, and reads the rendered screen text
 * and the app's stored values. Screens are captured as strings before host.close and asserted
 * afterwards, so a failing assertion still leaves the host closed. Steps use AppHost's command
 * strings: "tap:" followed by a label, "(icon)" for an icon button, "wait:" for a pause and
 * "reopen" to open the app again.
 */
package xyz.solvivik.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.tunnel.VpnConfigs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import secure.SecureConfig;

/** Connect, disconnect, kill switch, auto-connect and update jobs from MainActivity's screens. */
@RunWith(RobolectricTestRunner.class)
public class ConnectJobsTest {
    /**
     * Settling for 2 after login lets the post-login work finish before the first tap.
     */
    private static AppHost loggedIn(String code) throws Exception {
        AppHost host = AppHost.loggedIn(code);
        host.settle(2);
        return host;
    }

    @Test
    public void brarovexFromThePowerButtonFetchesTheDevicePassword() throws Exception {
        AppHost host = loggedIn("9155372048164732"); // device auth: a Brarovex password per device
        // The saved Brarovex password is cleared first, so any password read below must have come
        // from the refresh on the account tab.
        VpnConfigs.saveBrarovexPassword(host.activity(), null);
        host.run("tap:حساب"); // the forced refresh asks /api/device/brarovex for the missing password
        String password = SecureConfig.get(host.activity(), "brarovex_password");
        host.run("tap:خانه");
        // The first icon tap on the home tab connects and settle(3) gives the connection time
        // before the screen is read; the second tap disconnects and is read at once.
        host.run("tap:(icon)");
        host.settle(3);
        String on = host.screen();
        host.run("tap:(icon)");
        String off = host.screen();
        host.close();
        assertNotNull(password);
        assertTrue(on, on.contains("متصل\nاتصال امن است\n"));
        assertTrue(off, off.contains("برای اتصال لمس کنید"));
    }

    @Test
    public void daitaChosenInSettingsEnrolsThenConnectsAndDisconnects() throws Exception {
        AppHost host = loggedIn("4820173659102748");
        host.run("tap:حساب");
        host.run("tap:حذف"); // this phone's DAITA device: its config is dropped
        host.run("tap:تنظیمات");
        host.run("tap:پروتکل");
        host.run("tap:حداکثر مقاومت —");
        host.run("tap:خانه");
        host.run("tap:(icon)");
        host.settle(4);
        String on = host.screen();
        // Enrolment is checked through the DAITA tunnel config, which the earlier delete dropped,
        // so a non-null value means the connect enrolled this device again.
        boolean enrolled = app.vpn.daita.VpnHelpers.loadTunnelConfig(host.activity()) != null;
        host.run("tap:(icon)");
        String off = host.screen();
        host.close();
        assertTrue(enrolled);
        assertTrue(on, on.contains("متصل\nاتصال امن است\nIP جدید شما:\n203.0.113.198\n") && on.contains("پروتکل: DAITA"));
        assertTrue(off, off.contains("برای اتصال لمس کنید"));
    }

    @Test
    public void killSwitchOffUnlocksTheInternet() throws Exception {
        AppHost host = loggedIn("4820173659102748");
        // The first chain turns Kill Switch on, connects, then disconnects, which leaves the
        // blocking tunnel in place; the second chain turns the switch off and waits so that tunnel
        // can close.
        for (String step : "tap:تنظیمات;tap:Kill Switch;tap:خانه;tap:(icon);wait:4;tap:(icon);wait:2".split(";")) host.run(step);
        String locked = host.screen();
        for (String step : "tap:تنظیمات;tap:Kill Switch;wait:2;tap:خانه".split(";")) host.run(step);
        String unlocked = host.screen();
        // lockHeld is true only while a tunnel with session "Kill Switch" still has a valid file
        // descriptor, so switching off must close that descriptor.
        boolean lockHeld = shadows.ShadowVpnServiceBuilder.established().stream()
                .anyMatch(tun -> tun.session.equals("Kill Switch") && tun.descriptor.getFileDescriptor().valid());
        host.close();
        assertTrue(locked, locked.contains("قفل اینترنت\nاینترنت قفل است\n"));
        assertTrue(unlocked, unlocked.contains("محافظت نشده\n") && !lockHeld);
    }

    @Test
    public void autoConnectConnectsWhenTheAppOpensAgain() throws Exception {
        AppHost host = loggedIn("4820173659102748");
        // After auto-connect is turned on, "reopen" opens the app again and the connection must
        // start without any tap on the power button.
        for (String step : "tap:تنظیمات;tap:اتصال خودکار;reopen;wait:4".split(";")) host.run(step);
        String home = host.screen();
        host.close();
        assertTrue(home, home.contains("متصل\nاتصال امن است\n"));
    }

    @Test
    public void updateFromSettingsDownloadsVerifiesAndInstalls() throws Exception {
        AppHost host = loggedIn("4820173659102748");
        host.run("tap:تنظیمات");
        host.run("tap:به‌روزرسانی برنامه");
        String available = host.screen();
        host.run("tap:دانلود نسخهٔ ۱٫۱");
        host.settle(2);
        String verified = host.screen();
        host.run("tap:نصب و راه‌اندازی دوباره");
        host.close();
        assertTrue(available, available.contains("نسخهٔ جدید\n۱٫۱\n"));
        assertTrue(verified, verified.contains("بسته دانلود و تأیید شد\n"));
        // The installer is started with a content URI for the downloaded package under the app's
        // file provider, read from the first started activity.
        assertEquals("content://xyz.solvivik.vpn.files/updates/panah-2.apk", host.startedActivities.get(0).getData().toString());
    }
}
