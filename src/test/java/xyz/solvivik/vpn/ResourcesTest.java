/*
 * Checks that resources resolve under Robolectric: one string through its R id, and two fonts
 * looked up by raw numeric ids.
 */
package xyz.solvivik.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void resourceChainResolvesStringsAndNumberedFonts() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("وضعیت اتصال VPN", context.getString(R.string.notification_channel_name));
        // MainDialog and UiUtils write these font ids as numbers.
        assertNotNull(context.getResources().getFont(0x7F050000));
        assertNotNull(context.getResources().getFont(0x7F050006));
    }
}
