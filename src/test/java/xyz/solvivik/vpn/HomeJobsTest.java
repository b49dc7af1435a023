/*
 * Exercises the home dashboard, the Servers tab and the tab bar of MainActivity through AppHost,
 * asserting on the screen text it renders, with Persian digits and one line per element. Traffic
 * figures come from TrafficCounters, whose static rx and tx values are returned as the app's
 * per-uid counters, so the dashboard test raises them between settle steps to produce download and
 * upload speeds and usage.
 */
package xyz.solvivik.vpn;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home dashboard, Servers tab and the tab bar, from MainActivity as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Test
    public void dashboardShowsStateIpTimerSpeedAndUsage() throws Exception {
        AppHost host = AppHost.loggedIn("4820173659102748");
        String off = host.screen();
        // Whole days from now to the seed's expiry of the code.
        long days = java.time.Duration.between(java.time.OffsetDateTime.now(), java.time.OffsetDateTime.parse("2035-03-20T00:00:00+03:30")).toDays();
        // The count is converted to Persian digits so the badge can be compared with the screen as
        // plain text.
        String badge = "[tap] PRO " + app.tunnel.UiUtils.toPersianDigits(String.valueOf(days));
        assertTrue(off, off.contains(badge + "\n[tap] نسخهٔ جدید ۱٫۱ آماده است") && off.contains("محافظت نشده\nاتصال شما امن نیست\nIP شما:\n198.51.100.23\n"));
        host.run("tap:(icon)");
        host.settle(3);
        // Six steps add 15,000,000 bytes down and 3,000,000 up in all, with 0.1 s between steps,
        // so speeds are non-zero and usage stays in MB.
        for (int i = 0; i < 6; i++) { // 2.5 MB down and 0.5 MB up a step
            TrafficCounters.rx += 2_500_000;
            TrafficCounters.tx += 500_000;
            host.settle(0.1);
        }
        String on = host.screen();
        // This jump pushes session usage past 1024 MB, where the screen switches to GB with one
        // decimal.
        TrafficCounters.rx += 1_536_000_000L; // the session passes 1024 MB: usage in GB
        host.settle(1.5);
        String gb = host.screen();
        host.close();
        assertTrue(gb, gb.contains("مصرف\n۱٫۵\nGB\n"));
        assertTrue(on, on.contains("متصل\nاتصال امن است\nIP جدید شما:\n203.0.113.198\n"));
        assertFalse(on, on.contains("۰۰:۰۰:۰۰"));
        // The regex requires download and upload speeds with a non-zero first digit and one
        // Persian decimal, and usage as a whole MB count, so zero speeds or zero usage fail.
        assertTrue(on, on.matches("(?s).*دانلود\n[۱-۹][۰-۹]*٫[۰-۹]\nMb/s\nآپلود\n[۱-۹][۰-۹]*٫[۰-۹]\nMb/s\nمصرف\n[۱-۹][۰-۹]*\nMB\n.*"));
    }

    @Test
    public void serversTabConnectsFromTheRowAndSmartConnect() throws Exception {
        AppHost host = AppHost.loggedIn("4820173659102748"); // the VPN is not allowed yet: the row asks for consent first
        host.run("tap:سرورها");
        String servers = host.screen();
        host.run("tap:Hetzner");
        // Polls in 0.5 s steps at most 30 times, 15 s in all, until the connection started from
        // the row is CONNECTED.
        for (int i = 0; i < 30 && app.tunnel.VpnState.phase != app.tunnel.ConnectionState.CONNECTED; i++) host.settle(0.5);
        // Tapping smart connect while connected is checked by the text it shows, not by a second
        // connection.
        host.run("tap:اتصال هوشمند");
        String again = host.screen();
        host.run("tap:خانه");
        String home = host.screen();
        host.close();
        assertTrue(servers, servers.contains("[tap] اتصال هوشمند کم‌پینگ‌ترین سرور: آلمان، فالکنشتاین\n") && java.util.regex.Pattern.compile("\\[tap\\] آلمان فالکنشتاین · Hetzner [۰-۹]+ ms\n").matcher(servers).find());
        assertTrue(again, again.contains("هم‌اکنون متصل هستید"));
        assertTrue(home, home.contains("متصل\nاتصال امن است\n"));
    }

    @Test
    public void tabBarAndBackMoveBetweenScreens() throws Exception {
        AppHost host = AppHost.loggedIn("4820173659102748");
        StringBuilder seen = new StringBuilder();
        // Each step records only the first line of the resulting screen; the expected string fixes
        // where every tap and back lands, such as back from Servers returning to the home screen.
        for (String step : new String[] {"tap:حساب", "tap:تنظیمات", "tap:سرور DNS", "back", "tap:تونل‌سازی تقسیم‌شده", "back", "tap:سرورها", "back"}) {
            host.run(step);
            seen.append(host.screen().split("\n")[0]).append(" | ");
        }
        host.close();
        assertTrue(seen.toString(), seen.toString().equals("حساب کاربری | تنظیمات | تنظیمات | تنظیمات | [tap] (icon) | تنظیمات | سرورها | پناه | "));
    }
}
