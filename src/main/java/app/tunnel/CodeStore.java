/*
 * Static forwarders to VpnConfigs that hold no state, so calls need no particular order.
 */
package app.tunnel;

import android.content.Context;

/** VpnConfigs under the name the connection-code dialog uses. */
public final class CodeStore {
    private CodeStore() {
    }

    /**
     * Yields "" rather than null when no valid code is stored.
     */
    public static String readCode(Context context) {
        return VpnConfigs.getValidCode(context);
    }

    public static boolean isValid(String code) {
        return VpnConfigs.isValidCode(code);
    }

    public static void clear(Context context) {
        VpnConfigs.clearCredentials(context);
    }
}
