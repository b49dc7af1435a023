// Stand-in for the device side of android.net.VpnService.protect(int) (a Robolectric shadow): the engines' own sockets are marked as kept out of the tunnel.
package shadows;

import android.net.VpnService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps Robolectric's VpnService shadow (consent through prepare) and records each socket the
 * engines protect.
 */
@Implements(VpnService.class)
public class ShadowEngineVpnService extends ShadowVpnService {
    private static final List<Integer> protectedFds = Collections.synchronizedList(new ArrayList<Integer>());

    @Implementation
    protected boolean protect(int socket) {
        if (socket < 0) {
            return false;
        }
        protectedFds.add(socket);
        return true;
    }

    /** The socket descriptors protected so far. */
    public static List<Integer> protectedSockets() {
        synchronized (protectedFds) {
            return new ArrayList<>(protectedFds);
        }
    }
}
