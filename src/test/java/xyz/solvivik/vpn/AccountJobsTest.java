package xyz.solvivik.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import secure.SecureConfig;
import server.ApiServer;

/** Login and account jobs from MainActivity, as a user does them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = AppHost.start();
    }

    @After
    public void stop() throws Exception {
        host.close();
    }

    /**
     * Splits on ";" and runs each step in turn, so "type:=X;tap:Y;wait:2" becomes three calls;
     * each run already settles for a second before the screen is read.
     */
    private String walk(String steps) {
        for (String step : steps.split(";")) host.run(step);
        return host.screen();
    }

    /**
     * Reads the code the app saved under "code"; the tests expect null once no code is signed in.
     */
    private String storedCode() {
        return SecureConfig.get(host.activity(), "code");
    }

    /** The server's DAITA device labels for a code. */
    private static String serverDevices(String code) throws Exception {
        // Asks the server's store directly with the devices flag and a loopback address, skipping
        // the app, and returns the device array as JSON text.
        JSONObject req = new JSONObject().put("code", code).put("devices", true);
        return ApiServer.ensureStarted().store().codeStatus(req, "127.0.0.1").body.getJSONObject("daita").getJSONArray("devices").toString();
    }

    @Test
    public void loginStoresTheCodeAndOpensHome() {
        // "type:=" has an empty label, which matches the first visible text field on screen, so
        // the code goes into the sign-in field.
        String screen = walk("type:=4820173659102748;tap:ورود;wait:2");
        assertTrue(screen, screen.contains("[tap] حساب") && screen.contains("PRO"));
        assertEquals("4820173659102748", storedCode());
    }

    @Test
    public void loginRefusesEmptyInvalidAndExpiredCodes() {
        assertTrue(walk("tap:ورود").contains("کد ۱۶ رقمی را وارد کنید."));
        // A sixteen-digit code that fails the digit check is rejected before any server call.
        assertTrue(walk("type:=1234567890123456;tap:ورود").contains("کد معتبر نیست — ارقام آخرِ کد را بازبینی کنید."));
        String screen = walk("type:=7301946283519069;tap:ورود;wait:2");
        assertTrue(screen, screen.contains("این کد منقضی شده است؛ کد جدید بگیرید.") && screen.contains("[tap] ورود"));
        // None of the three refused codes may leave a code saved.
        assertEquals(null, storedCode());
    }

    @Test
    public void accountPageShowsPlanDaysExpiryUsageAndCapacity() {
        String screen = walk("type:=4820173659102748;tap:ورود;wait:2;tap:حساب;wait:2");
        // The code is shown masked down to its last four digits, here 2748.
        for (String shown : new String[] {"کد اتصال: •••• 2748", "روز باقی‌مانده", "تاریخ انقضا", "اسفند ۱۴۱۳", "۰ مگابایت", "۳ دستگاه",
                "ظرفیت کد شما: ۱ اتصال زنده‌ی Brarovex از ۳ · ۱ دستگاه DAITA از ۳"}) {
            assertTrue(shown + "\n" + screen, screen.contains(shown));
        }
    }

    @Test
    public void lastDayShowsTheHoursCountdownOnAccountAndHome() throws Exception {
        // The test's own seed adds a code that expires in five hours: 0 whole days left.
        String seedFile = System.getProperty("server.seed");
        // The seed is read from the path in the server.seed system property, and a copy with one
        // more code is written to a temporary file.
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
        // Five hours from now gives zero whole days left; a few seconds pass before the screen is
        // read, so it shows 04 hours with any minutes and seconds, which the patterns below allow.
        seed.getJSONArray("codes").put(new JSONObject().put("code", "5000000000000009").put("plan", "pro")
                .put("expires_at", OffsetDateTime.now().plusHours(5).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)));
        Path own = Files.createTempFile("seed", ".json");
        Files.write(own, seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("server.seed", own.toString());
        try {
            ApiServer.stop();
            ApiServer.ensureStarted();
        } finally {
            // The property is put back in finally, so servers started later read the usual seed
            // again.
            System.setProperty("server.seed", seedFile);
        }
        String account = walk("type:=5000000000000009;tap:ورود;wait:2;tap:حساب;wait:2");
        String home = walk("tap:خانه");
        // (?s) lets the dots match across lines, so the countdown must sit on a line of its own,
        // followed by the hours label.
        assertTrue(account, account.matches("(?s).*\n04:[0-5][0-9]:[0-5][0-9]\nساعت باقی‌مانده\n.*"));
        assertTrue(home, home.matches("(?s).*\n\\[tap\\] PRO 04:[0-5][0-9]:[0-5][0-9]\n.*"));
    }

    @Test
    public void renewWithANewCode() {
        // A signed-in user enters a second code on the account page; after activation the page
        // shows the new code's last four digits and its device list.
        String screen = walk("type:=4820173659102748;tap:ورود;wait:2;tap:حساب;wait:2;type:=9155372048164732;tap:فعال‌سازی;wait:3");
        assertTrue(screen, screen.contains("کد اتصال: •••• 4732") && screen.contains("Galaxy S23"));
        assertEquals("9155372048164732", storedCode());
        // This code differs from the valid one only in its last digit, so the digit check refuses
        // it.
        assertTrue(walk("type:=9155372048164733;tap:فعال‌سازی").contains("کد معتبر نیست — ارقام آخر را بازبینی کنید."));
    }

    @Test
    public void deleteADaitaDeviceFromTheList() throws Exception {
        String before = walk("type:=9155372048164732;tap:ورود;wait:2;tap:حساب;wait:2");
        assertTrue(before, before.contains("Galaxy S23\n۲۰۲۶/۰۲/۱۱\n[tap] حذف"));
        // The first "حذف" tap removes the only listed device, leaving one of three in use.
        String after = walk("tap:حذف;wait:2");
        assertTrue(after, after.contains("۱ از ۳") && !after.contains("Galaxy S23"));
        // The device must also be gone from the server's own list, not just the screen.
        assertFalse(serverDevices("9155372048164732").contains("Galaxy S23"));
    }

    @Test
    public void signOutRemovesThisDeviceAndTheCode() throws Exception {
        walk("type:=4820173659102748;tap:ورود;wait:2;tap:حساب;wait:2");
        // Signing in registers this phone with the server under the "robolectric" label, which
        // sign-out must remove.
        assertTrue(serverDevices("4820173659102748").contains("robolectric"));
        assertTrue(walk("tap:خروج از حساب").contains("خروج از حساب؟"));
        String screen = walk("tap:بله، پاک کن;wait:2");
        assertTrue(screen, screen.contains("[tap] ورود"));
        assertEquals(null, storedCode());
        // Sign-out also clears the saved expiry from the app's preferences.
        assertFalse(host.activity().getSharedPreferences("najva_vpn", 0).contains("code_expires_at"));
        assertFalse(serverDevices("4820173659102748").contains("robolectric"));
    }

    @Test
    public void codeCapacityFullSheetKicksASessionAndConnects() throws Exception {
        // The free code's one Brarovex slot is held by another phone (seed: 198.51.100.61); its one DAITA slot by Pixel 8.
        String sheet = walk("type:=2688401933755204;tap:ورود;wait:2;tap:حذف;wait:2");
        assertTrue(sheet, sheet.contains("ظرفیت کد پر است") && sheet.contains("198.51.100.61"));
        String screen = walk("tap:حذف و اتصال;wait:4");
        // Confirming removes the other phone's session from the server store, after which the app
        // connects.
        assertFalse(ApiServer.ensureStarted().store().sessions().stream().anyMatch(s -> s.ip.equals("198.51.100.61")));
        assertTrue(screen, screen.contains("اتصال امن است"));
    }

    @Test
    public void connectionCodeSheetChecksSetsAndClearsTheCode() {
        // A code that fails the check is refused and the code already saved stays in place.
        walk("type:=4820173659102748;tap:ورود;wait:2;tap:تنظیمات;tap:کد اتصال;type:=1234567890123456;tap:ذخیره");
        assertTrue(host.screen().contains("کد معتبر نیست — باید ۱۶ رقم با ارقام آخر صحیح باشد."));
        assertEquals("4820173659102748", storedCode());
        // Another valid code replaces the stored one and stays signed in (the phone's DAITA row stays under the old code).
        String saved = walk("type:=2688401933755204;tap:ذخیره;wait:2;tap:حساب;wait:2");
        assertTrue(saved, saved.contains("کد اتصال: •••• 5204") && saved.contains("۱ دستگاه"));
        assertEquals("2688401933755204", storedCode());
        // "type:=" with nothing after "=" clears the field, and saving an empty code signs out.
        String screen = walk("tap:تنظیمات;tap:کد اتصال;type:=;tap:ذخیره;wait:2");
        assertEquals(null, storedCode());
        assertTrue(screen, screen.contains("[tap] تنظیمات"));
    }
}
