package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import killswitch.KillSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The services read the kill switch from the preference the settings toggle (VpnActionHandler 25) writes. */
@RunWith(RobolectricTestRunner.class)
public class KillSwitchSettingTest {
    @Test
    public void settingsToggleIsWhatTheServicesRead() {
        // A fresh start has the kill switch off.
        MainViewModel vm = ViewModels.start();
        assertFalse(KillSwitch.killSwitchEnabled(vm.activity));

        // Action 25 flips the setting on each invoke.
        new VpnActionHandler(vm, 25).invoke();
        assertTrue(KillSwitch.killSwitchEnabled(vm.activity));
        assertTrue(vm.isKillSwitchOn());
        // Disconnected, so the block action goes to the protocol's service at once.
        Intent block = shadowOf(vm.activity).getNextStartedService();
        assertEquals("xyz.solvivik.vpn.BLOCK", block.getAction());

        // The second invoke flips it back off, so the preference ends as it started.
        new VpnActionHandler(vm, 25).invoke();
        assertFalse(KillSwitch.killSwitchEnabled(vm.activity));
        vm.close();
    }
}
