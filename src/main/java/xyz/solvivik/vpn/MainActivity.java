package xyz.solvivik.vpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.devices.SettingsScreen;
import app.tunnel.ConnectionState;
import app.tunnel.MainViewModel;
import app.tunnel.VpnConfigs;
import app.tunnel.VpnState;

import ui.ComposeHost;

/** The app's start: builds the view model anew on every onCreate, shows the root screen and auto-connects. */
public class MainActivity extends Activity {
    /**
     * The two request codes tell the consent reply apart from the permission reply, so they must
     * stay different.
     */
    private static final int REQUEST_VPN = 1;
    private static final int REQUEST_NOTIFICATIONS = 2;

    /** Starts a request to the system for an input (VPN consent, a permission). */
    public interface Launcher<I> {
        void launch(I input);
    }

    public MainViewModel vm;

    /** VPN consent; on OK the connect continues. */
    public Launcher<Intent> vpnPermissionLauncher = intent -> startActivityForResult(intent, REQUEST_VPN);

    /** Notification permission; the connect goes on whatever the answer. */
    public Launcher<String> notificationPermissionLauncher =
            permission -> requestPermissions(new String[] {permission}, REQUEST_NOTIFICATIONS);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is not kept across a recreate: each onCreate builds a new one, and
        // onDestroy closes it.
        vm = new MainViewModel(this);
        ComposeHost.setContent(this, (composer, changed) -> {
            SettingsScreen.MainScreen(vm, (O.r_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        // Auto-connect: a fresh open (not a recreate) with a valid code and no tunnel up or in progress connects.
        boolean idle = VpnState.phase == ConnectionState.DISCONNECTED || VpnState.phase == ConnectionState.ERROR;
        if (savedInstanceState == null && (Boolean) vm.autoConnect.getValue() && VpnConfigs.getValidCode(this).length() > 0 && idle) {
            // The consent reply at onActivityResult calls this same entry again, so it runs once
            // before consent and once after.
            vm.requestVpnPermission();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a refused or cancelled consent, ends the connect here.
        if (requestCode == REQUEST_VPN && resultCode == RESULT_OK) {
            vm.requestVpnPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_NOTIFICATIONS) {
            // Runs whatever grantResults holds, including a denial or an empty array.
            vm.connect();
        }
    }

    @Override
    public void onBackPressed() {
        // Only when the shown screen does not use the back press does the activity get the default
        // handling.
        if (!ComposeHost.current(this).handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The host and the view model belong to this instance, so both are released on every
        // destroy, a recreate included.
        ComposeHost.current(this).dispose();
        vm.close();
        super.onDestroy();
    }
}
