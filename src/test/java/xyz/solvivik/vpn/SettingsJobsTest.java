/*
 * Drives the settings tab and the split-tunnel screen through AppHost, then checks the visible
 * text, the "najva_vpn" preferences and values VpnConfigs derives from them, such as the DNS block
 * mask and the DNS address. Screens and values are captured in order before host.close and
 * asserted afterwards. Kill Switch is turned back off before closing, and ShadowVpnServiceBuilder
 * is reset before the connect so lastTun is the tunnel that connect built.
 */
package xyz.solvivik.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import app.tunnel.VpnConfigs;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import shadows.ShadowVpnServiceBuilder;

/** Settings tab and the split-tunnel screen, from MainActivity as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Test
    public void settingsProtocolSwitchesDnsAboutAndReport() throws Exception {
        AppHost host = AppHost.loggedIn("4820173659102748");
        SharedPreferences prefs = host.activity().getSharedPreferences("najva_vpn", 0);
        for (String step : new String[] {"tap:تنظیمات", "tap:پروتکل و پورت", "tap:حداکثر مقاومت تحلیل", "tap:Kill Switch",
                "tap:اتصال خودکار", "tap:تبلیغات", "tap:بدافزار", "tap:قمار", "tap:بزرگسال"}) host.run(step);
        String settings = host.screen();
        // The mask reads 15 with all four categories on and 13 once malware is turned off again,
        // so malware is the bit worth 2.
        int all = VpnConfigs.getDnsBlockMask(host.activity());
        host.run("tap:بدافزار");
        int noMalware = VpnConfigs.getDnsBlockMask(host.activity());
        String dns = VpnConfigs.getVpnAddress(host.activity());
        host.run("tap:دربارهٔ پناه");
        String about = host.screen();
        host.run("tap:بستن");
        host.run("tap:ارسال گزارش");
        // The report step starts a chooser; the shared intent is taken from EXTRA_INTENT of the
        // most recently started activity and must be plain text that mentions DAITA.
        Intent share = host.startedActivities.get(host.startedActivities.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        host.run("tap:Kill Switch"); // off again: the blocking tunnel ends before the next test
        host.close();
        assertTrue(settings, settings.contains("(حداکثر مقاومت) DAITA\n") && settings.contains("اتصال هنگام باز شدن برنامه\n[on]"));
        assertEquals("daita", prefs.getString("protocol", null));
        assertTrue(settings, settings.contains("اپ‌های مستثنا و خود پناه آزاد می‌مانند\n[on]") && prefs.getBoolean("auto_connect", false));
        assertEquals(15, all);
        assertEquals(13, noMalware);
        assertEquals("10.64.0.14", dns);
        assertTrue(about, about.contains("نسخهٔ اپ\n۱٫۰ (کد ۱)\nهستهٔ Brarovex\n") && about.contains("پروتکل فعال\nDAITA روی WireGuard\n"));
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("DAITA"));
    }

    @Test
    public void splitTunnelModeAndAppsReachTheTunnel() throws Exception {
        AppHost host = AppHost.loggedIn("4820173659102748");
        SharedPreferences prefs = host.activity().getSharedPreferences("najva_vpn", 0);
        host.run("tap:تونل تقسیم‌شده");
        host.run("tap:(icon)2"); // the enable switch
        // Turning the feature on stores split_mode "exclude"; the next tap switches it to
        // "include".
        String exclude = prefs.getString("split_mode", null);
        host.run("tap:فقط انتخاب‌شده");
        host.run("tap:(icon)3"); // Firefox's switch
        String split = host.screen();
        host.run("back");
        host.run("back");
        // Clearing the recorded tunnels here makes lastTun the tunnel built by the connect below.
        ShadowVpnServiceBuilder.reset();
        host.run("tap:(icon)");
        host.settle(3);
        String home = host.screen();
        ShadowVpnServiceBuilder.Tun tun = ShadowVpnServiceBuilder.lastTun();
        host.close();
        assertEquals("exclude", exclude);
        assertEquals("include", prefs.getString("split_mode", null));
        assertEquals(Collections.singleton("org.mozilla.firefox"), prefs.getStringSet("split_apps", null));
        assertTrue(split, split.contains("فعال‌سازی\nمسیر ترافیک را برای هر برنامه تعیین کنید\n[on] \n") && split.contains("Firefox\n[on] \nTelegram\n[off] \n"));
        assertTrue(home, home.contains("متصل\n"));
        // In include mode the allowed apps must hold the chosen app and the app's own package, so
        // the app's own traffic also uses the tunnel.
        assertTrue(String.valueOf(tun), tun.allowedApps.contains("org.mozilla.firefox") && tun.allowedApps.contains("xyz.solvivik.vpn"));
    }
}
