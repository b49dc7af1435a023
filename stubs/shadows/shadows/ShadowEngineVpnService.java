// Stand-in for the device side of android.net.VpnService.protect(int) (a Robolectric shadow): the engines' own sockets count as kept out of the tunnel.
package shadows;

import android.net.VpnService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVpnService;

/** Keeps Robolectric's VpnService shadow (consent through prepare) and answers the engines' protect calls. */
@Implements(VpnService.class)
public class ShadowEngineVpnService extends ShadowVpnService {
    @Implementation
    protected boolean protect(int socket) {
        return socket >= 0;
    }
}
