package secure;

import android.content.Context;

import app.util.DialogViews;

/**
 * The app's encrypted secret store (AES-GCM under a key in the Android keystore, in the preferences
 * "panah_secrets") and its process-wide update cache, under the names MainViewModel uses. Both are
 * app.util.DialogViews': this class hands on to it.
 */
public final class SecureConfig {
    /** Set once per process when the start-up load (StartupTask) is launched. */
    public static volatile boolean loadStarted;

    private SecureConfig() {
    }

    /** The newer release the last update check found, or null (DialogViews.latestVersion). */
    public static Object state() {
        return DialogViews.latestVersion;
    }

    public static String get(Context context, String key) {
        return DialogViews.loadEncryptedSecret(context, key);
    }

    public static void put(Context context, String key, String value) {
        DialogViews.saveEncryptedSecret(context, key, value);
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences("panah_secrets", Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
