package app.tunnel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import keystore.AndroidKeyStoreStandIn;

import org.robolectric.Robolectric;

import xyz.solvivik.vpn.MainActivity;

/** Test helper: the app's activity with its view model, and waiting for the view model's tasks. */
final class ViewModels {
    private ViewModels() {
    }

    static MainViewModel start() {
        // Must come before the activity, whose onCreate already reads the stored code through
        // VpnConfigs.
        AndroidKeyStoreStandIn.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onCreate normally sets vm. This is only a fallback.
        if (activity.vm == null) {
            activity.vm = new MainViewModel(activity);
        }
        return activity.vm;
    }

    /** Runs the main looper until condition holds (tasks on other threads post back to it), at most 15 s. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // Polls every 50 ms. Returning false on timeout lets the caller's assertTrue fail.
            Thread.sleep(50);
        }
        return false;
    }
}
