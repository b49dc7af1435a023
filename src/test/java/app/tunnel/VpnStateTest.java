/*
 * Checks that VpnState delivers each publish to its listener, both from the test thread and from a
 * separate thread, and that its status text, phase and connected-since time follow the published
 * state.
 */
package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VpnState, as the services publish into it, tells its listener on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class VpnStateTest {
    /**
     * VpnState keeps its listener and state in static fields that outlive one test, so they are
     * put back to a disconnected state with no listener after each test.
     */
    @After
    public void reset() {
        VpnState.listener = null;
        VpnState.publish(ConnectionState.DISCONNECTED, "", "");
    }

    @Test
    public void publishReachesTheListener() throws InterruptedException {
        List<String> heard = new ArrayList<>();
        // The Kotlin listener type is a Function3 that must return Unit, so the lambda casts to it
        // and returns Unit.INSTANCE.
        VpnState.listener = (Function3<ConnectionState, String, String, Unit>) (state, title, detail) -> {
            heard.add(state + " " + title + " " + detail);
            return Unit.INSTANCE;
        };

        VpnState.publish(ConnectionState.CONNECTED, "متصل و امن", "");
        // This is checked before any looper idle, so a publish on the test thread must reach the
        // listener at once.
        assertEquals(List.of("CONNECTED متصل و امن "), heard);
        assertEquals(ConnectionState.CONNECTED, VpnState.phase);
        // A CONNECTED publish sets a start time above zero; the ERROR publish below sets it back
        // to 0.
        assertTrue(VpnState.connectedAt > 0);

        // An engine thread's publish reaches the listener through the main looper.
        Thread engine = new Thread(() -> VpnState.publish(ConnectionState.ERROR, "خطا", "اتصال برقرار نشد"));
        engine.start();
        // join makes sure the other thread has published before the main looper is run, so the
        // idle on the next line finds the delivery already posted.
        engine.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ERROR خطا اتصال برقرار نشد", heard.get(1));
        assertEquals("خطا", VpnState.statusText);
        assertEquals(0L, VpnState.connectedAt);
    }
}
