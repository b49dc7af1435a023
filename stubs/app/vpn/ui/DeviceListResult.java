// Stand-in for kotlin.collections.EmptySet under the name app.vpn.ui.DeviceListResult.
package app.vpn.ui;

import java.util.Set;

public final class DeviceListResult {
    public static final Set EMPTY = B1.w_2.d;

    private DeviceListResult() {
    }
}
