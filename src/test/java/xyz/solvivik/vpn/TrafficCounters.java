package xyz.solvivik.vpn;

import android.net.TrafficStats;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrafficStats;

/** Host: the app's own traffic counters as the system reports them (Robolectric's TrafficStats has no per-uid counts). */
@Implements(TrafficStats.class)
public class TrafficCounters extends ShadowTrafficStats {
    /**
     * volatile: updates from the test thread are seen by any reading thread.
     */
    public static volatile long rx, tx;

    @Implementation
    protected static long getUidRxBytes(int uid) {
        // uid is ignored: every uid reports the same count.
        return rx;
    }

    @Implementation
    protected static long getUidTxBytes(int uid) {
        return tx;
    }
}
