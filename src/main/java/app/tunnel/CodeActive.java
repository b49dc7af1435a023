/*
 * Adds no state or behaviour of its own. Each argument goes straight to the DetailResult
 * constructor, in the same order.
 */
package app.tunnel;

/** DetailResult as VpnHelpers.fetchCodeStatus builds it. */
public final class CodeActive extends DetailResult {
    public CodeActive(Integer daysLeft, String expiresAt, int deviceCount, int maxDevices, LwSessions brarovex,
            DaitaDevices daita, String plan, String brarovexAuth) {
        super(daysLeft, expiresAt, deviceCount, maxDevices, brarovex, daita, plan, brarovexAuth);
    }
}
