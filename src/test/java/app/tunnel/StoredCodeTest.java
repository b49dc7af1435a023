package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import keystore.AndroidKeyStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The access code is kept encrypted in the secret store and read back only when valid. */
@RunWith(RobolectricTestRunner.class)
public class StoredCodeTest {
    @Test
    public void codeIsSavedEncryptedAndReadBack() {
        // Installed before the first save and read, which both go through the encrypted store.
        AndroidKeyStoreStandIn.install();
        Context context = RuntimeEnvironment.getApplication();

        // As the login path stores it (DeviceRegistrationCoroutine: DialogViews.saveString).
        app.common.DialogViews.saveString(context, "code", "4820173659102748");
        String stored = context.getSharedPreferences("panah_secrets", 0).getString("code", null);
        assertNotNull(stored);
        // The raw preference must not hold the code in plain text.
        assertFalse(stored.contains("4820173659102748"));
        assertEquals("4820173659102748", VpnConfigs.getValidCode(context));

        // A code whose check digit is wrong is stored but not handed out.
        app.common.DialogViews.saveString(context, "code", "4820173659102749");
        assertEquals("", VpnConfigs.getValidCode(context));

        // After clearing, no code is handed out.
        VpnConfigs.clearCredentials(context);
        assertEquals("", VpnConfigs.getValidCode(context));
    }
}
