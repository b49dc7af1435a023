package xyz.solvivik.vpn;

import android.app.Activity;
import android.content.Intent;

import app.tunnel.MainViewModel;

/**
 * The app's activity (minimal form written by the core helper so the view model compiles; the
 * lead's issue completes it: onCreate, the launchers' results, the root screen, onDestroy).
 */
public class MainActivity extends Activity {
    /** Starts a request to the system for an input (VPN consent, a permission). */
    public interface Launcher<I> {
        void launch(I input);
    }

    public MainViewModel vm;
    public Launcher<Intent> vpnPermissionLauncher;
    public Launcher<String> notificationPermissionLauncher;
}
