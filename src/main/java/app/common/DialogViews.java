package app.common;

import android.content.Context;

import secure.SecureConfig;

/**
 * The outcome of a DAITA enrolment or device removal (VpnHelpers.enrollDaitaDevice,
 * removeDaitaDevice): StatusEvent (config loaded), ListEvent (device limit), WarningEvent, RangeEvent
 * (removed) or ErrorEvent. Its static helpers are the encrypted secret store (SecureConfig) under the
 * names VpnHelpers and DeviceRegistrationCoroutine call.
 */
public abstract class DialogViews {
    protected DialogViews() {
    }

    /**
     * Writes the value to SecureConfig under key, encrypted by that store.
     */
    public static void putSecret(Context context, String key, String value) {
        SecureConfig.put(context, key, value);
    }

    public static String getSecret(Context context, String key) {
        return SecureConfig.get(context, key);
    }

    /**
     * Same store and call as putSecret, so both names write the same entry for a key.
     */
    public static void saveString(Context context, String key, String value) {
        SecureConfig.put(context, key, value);
    }

    /** Throws a NullPointerException with message when value is null. */
    public static void checkNotNull(String message, Object value) {
        // Fails at once with the caller's message, before a null can be used later.
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
