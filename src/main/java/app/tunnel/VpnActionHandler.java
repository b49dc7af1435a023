/*
 * Runs one view-model action per handler instance. The constructor fixes a kind number and a
 * MainViewModel, and each invoke switches on that kind, then returns Unit. The actions navigate,
 * change a selection, close a dialog, start or stop the tunnel, or flip a stored setting. Most
 * kinds call a single view-model method, but the connection toggle, pending-code, kill-switch and
 * auto-connect kinds first read view-model state or the global VpnState and branch on it.
 * Kill-switch and auto-connect write their new value to the najva_vpn shared preferences before
 * updating the in-memory state, so the two agree after the call.
 */
package app.tunnel;

import O.MutableState;
import O1.Function0;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.content.Intent;

import xyz.solvivik.vpn.DaitaVpnService;
import xyz.solvivik.vpn.BrarovexVpnService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VpnActionHandler implements Function0 {
    /**
     * Selects the branch in invoke; values 29 and above, and negative values, fall to the default
     * branch, which selects the Dns setting item.
     */
    public final int kind;
    public final MainViewModel viewModel;

    public VpnActionHandler(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Default protocol name, read only by the kill-switch branch when turning the switch on.
        String protocol = "brarovex";
        MainViewModel mainViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Starts ProbeCoroutine in the view model's scope and returns at once, so the work
                // runs asynchronously after invoke has finished.
                BuildersKt.launch(mainViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProbeCoroutine(mainViewModel, null, 0));
                break;
            case 1:
                // Back step: from the Split screen it goes to Settings, and from any other screen
                // to Home.
                mainViewModel.navigate(mainViewModel.currentScreen() == Screen.Split ? Screen.Settings : Screen.Home);
                break;
            case 2:
                // Clears the selected item with null; kinds 16 and 23 and the default branch set
                // it to an item instead.
                mainViewModel.selectedProtocol.setValue(null);
                break;
            case 3:
                mainViewModel.selectProtocol("brarovex");
                break;
            case 4:
                mainViewModel.selectProtocol("daita");
                break;
            case 5:
                // The dialog is dismissed before connect is called.
                mainViewModel.setDialog(null);
                mainViewModel.connect();
                break;
            case 6:
                mainViewModel.setDialog(null);
                break;
            case 7:
                // Consumes the code held in the view model, and does nothing when none is pending.
                // The registration flag is read before the prompt and code are cleared, and
                // clearing first means a repeated call finds pendingCode null and returns.
                String code = mainViewModel.pendingCode;
                if (code != null) {
                    boolean register = mainViewModel.pendingRegistration;
                    mainViewModel.setPrompt(null);
                    mainViewModel.pendingCode = null;
                    if (register) {
                        // Registration route: the code is placed in the input state and submitted
                        // as if typed, and the link handling below is skipped.
                        mainViewModel.codeInput.setValue(code);
                        mainViewModel.submitInput();
                        return unit;
                    }
                    // Otherwise the code goes to handleLink, then finishLink.
                    mainViewModel.handleLink(code);
                    mainViewModel.finishLink();
                }
                return unit;
            case 8:
                // Dismisses the prompt and drops the pending code without using it; kind 10 does
                // exactly the same.
                mainViewModel.setPrompt(null);
                mainViewModel.pendingCode = null;
                break;
            case 9:
                mainViewModel.navigate(Screen.Settings);
                break;
            case 10:
                mainViewModel.setPrompt(null);
                mainViewModel.pendingCode = null;
                break;
            case 11:
                mainViewModel.setDialog(null);
                break;
            case 12:
                mainViewModel.navigate(Screen.Account);
                break;
            case 13:
                // Connection toggle by state ordinal: 0 and 4 ask for VPN permission, 1 and 2
                // disconnect, 3 does nothing, and any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = mainViewModel.currentState().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        mainViewModel.disconnect();
                        return unit;
                    } else if (ordinal == 3) {
                        return unit;
                    } else {
                        if (ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        mainViewModel.requestVpnPermission();
                        return unit;
                    }
                } else {
                    mainViewModel.requestVpnPermission();
                    return unit;
                }
            case 14:
                mainViewModel.getClass();
                new UpdateActivity(mainViewModel.activity).show();
                break;
            case 15:
                mainViewModel.navigate(Screen.Servers);
                break;
            case 16:
                mainViewModel.selectedProtocol.setValue(SettingItem.Protocol);
                break;
            case 17:
                mainViewModel.navigate(Screen.Split);
                break;
            case 18:
                mainViewModel.getClass();
                // Reads the global VpnState phase, not the view model's state. Only when the phase
                // is neither CONNECTED nor CONNECTING is VPN permission requested; otherwise a
                // message is shown. Kind 19 runs the same code.
                if (VpnState.phase != ConnectionState.CONNECTED && VpnState.phase != ConnectionState.CONNECTING) {
                    mainViewModel.requestVpnPermission();
                    return unit;
                }
                mainViewModel.showMessage("\u0647\u0645\u200c\u0627\u06a9\u0646\u0648\u0646 \u0645\u062a\u0635\u0644 \u0647\u0633\u062a\u06cc\u062f");
                return unit;
            case 19:
                mainViewModel.getClass();
                if (VpnState.phase != ConnectionState.CONNECTED && VpnState.phase != ConnectionState.CONNECTING) {
                    mainViewModel.requestVpnPermission();
                    return unit;
                }
                mainViewModel.showMessage("\u0647\u0645\u200c\u0627\u06a9\u0646\u0648\u0646 \u0645\u062a\u0635\u0644 \u0647\u0633\u062a\u06cc\u062f");
                return unit;
            case 20:
                // Kinds 20, 21 and 22 pass 2, 4 and 8 to setMode.
                mainViewModel.setMode(2);
                break;
            case 21:
                mainViewModel.setMode(4);
                break;
            case 22:
                mainViewModel.setMode(8);
                break;
            case 23:
                mainViewModel.selectedProtocol.setValue(SettingItem.Protocol);
                break;
            case 24:
                mainViewModel.getClass();
                new MainDialog(mainViewModel.activity, 1).show();
                break;
            case 25:
                // The old value is read once, its negation is persisted under kill_switch with
                // apply, which writes asynchronously, and is then mirrored into the state.
                boolean wasOn = ((Boolean) mainViewModel.killSwitch.getValue()).booleanValue();
                boolean turnOn = !wasOn;
                mainViewModel.activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().putBoolean("kill_switch", turnOn).apply();
                mainViewModel.killSwitch.setValue(Boolean.valueOf(turnOn));
                // Turning it off: with state ordinal 1, 2 or 3 the tunnel is left as it is and
                // only a message is shown; for any other ordinal disconnect is called before a
                // different message.
                if (wasOn) {
                    int ordinal2 = mainViewModel.currentState().ordinal();
                    if (ordinal2 == 1 || ordinal2 == 2 || ordinal2 == 3) {
                        mainViewModel.showMessage("Kill Switch \u062e\u0627\u0645\u0648\u0634 \u0634\u062f \u2014 \u062f\u0631 \u0642\u0637\u0639\u0650 \u0628\u0639\u062f\u06cc \u0627\u0639\u0645\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f");
                        return unit;
                    }
                    mainViewModel.disconnect();
                    mainViewModel.showMessage("Kill Switch \u062e\u0627\u0645\u0648\u0634 \u0634\u062f");
                    return unit;
                }
                // Turning it on while the phase is DISCONNECTED or ERROR starts the saved
                // protocol's service in the foreground with its block action; in any other phase
                // only the message is shown.
                if (VpnState.phase == ConnectionState.DISCONNECTED || VpnState.phase == ConnectionState.ERROR) {
                    String savedProtocol = mainViewModel.activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getString("protocol", "brarovex");
                    // A missing protocol value falls back to brarovex. Only the exact value daita
                    // selects the other service.
                    if (savedProtocol != null) {
                        protocol = savedProtocol;
                    }
                    if (protocol.equals("daita")) {
                        mainViewModel.activity.startForegroundService(new Intent(mainViewModel.activity, (Class<?>) DaitaVpnService.class).setAction("xyz.solvivik.vpn.DAITA_BLOCK"));
                    } else {
                        mainViewModel.activity.startForegroundService(new Intent(mainViewModel.activity, (Class<?>) BrarovexVpnService.class).setAction("xyz.solvivik.vpn.BLOCK"));
                    }
                }
                mainViewModel.showMessage("Kill Switch \u0631\u0648\u0634\u0646 \u0634\u062f \u2014 \u0628\u062f\u0648\u0646 VPN\u060c \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0642\u0641\u0644 \u0627\u0633\u062a");
                return unit;
            case 26:
                mainViewModel.getClass();
                MutableState autoConnect = mainViewModel.autoConnect;
                // The new value is the negation of the state read here and is saved under
                // auto_connect. The state is then set by negating a fresh read, which gives the
                // same value because nothing changes it in between.
                boolean enabled = !((Boolean) autoConnect.getValue()).booleanValue();
                mainViewModel.activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().putBoolean("auto_connect", enabled).apply();
                autoConnect.setValue(Boolean.valueOf(!((Boolean) autoConnect.getValue()).booleanValue()));
                break;
            case 27:
                mainViewModel.navigate(Screen.Split);
                break;
            case 28:
                mainViewModel.getClass();
                new UpdateActivity(mainViewModel.activity).show();
                break;
            default:
                mainViewModel.selectedProtocol.setValue(SettingItem.Dns);
                break;
        }
        return unit;
    }
}
