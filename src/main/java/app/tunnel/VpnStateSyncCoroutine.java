/*
 * Coroutine body that applies a code-status DetailResult to the MainViewModel. It publishes days
 * left, message, server, counts, sessions and DAITA devices, then checks whether the stored DAITA
 * tunnel address is still among the listed devices; if it is not, it drops the stored device.
 * stateIndex picks one of two variants. Variant 0 also flags a full session cap on non-DAITA
 * protocols, while the other variant always ends by saving the code expiry and calling
 * finishSetup. f and create rebuild the coroutine with the same view model and request, so each
 * launch runs on its own copy.
 */
package app.tunnel;

import android.content.Context;

import app.common.CodeStatusResult;
import app.vpn.daita.VpnHelpers;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

public final class VpnStateSyncCoroutine extends SuspendLambda implements O1.e_2 {
    /**
     * 0 selects the first handler in invokeSuspend. create maps every other value to 1, and both f
     * and invokeSuspend treat any nonzero value as the second handler.
     */
    public final int stateIndex;
    public final MainViewModel viewModel;
    public final CodeStatusResult request;

    public VpnStateSyncCoroutine(MainViewModel mainViewModel, CodeStatusResult codeStatusResult, Continuation continuation, int stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.viewModel = mainViewModel;
        this.request = codeStatusResult;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int index =  this.stateIndex;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch ( index ) {
            case 0 -> {
                VpnStateSyncCoroutine coroutine = (VpnStateSyncCoroutine) create(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default -> {
                VpnStateSyncCoroutine coroutine = (VpnStateSyncCoroutine) create(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch ( this.stateIndex ) {
            case 0 -> {
                return new VpnStateSyncCoroutine(this.viewModel, this.request, continuation, 0);
            }
            default -> {return new VpnStateSyncCoroutine(this.viewModel, this.request, continuation, 1);}
        }

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // -1 is published as days left whenever the result carries no daysLeft; tunnelIp stays
        // null unless a tunnel config is stored.
        int n = -1;
        String tunnelIp = null;
        switch (this.stateIndex) {
            case 0 -> {
                // Rethrows if the coroutine was resumed with a failure, before any view-model
                // state changes.
                kotlin.ResultKt.throwOnFailure(obj);
                final MainViewModel mainViewModel =
                         this.viewModel;
                final DetailResult detailResult =
                         (DetailResult) this.request;
                final Context context =
                         mainViewModel.activity;
                final Integer daysLeft =
                         detailResult.daysLeft;
                final DaitaDevices listed = detailResult.status;
                final int days = (daysLeft != null) ? daysLeft : n;
                mainViewModel.daysLeft.setValue(days);
                final String message = detailResult.message;
                mainViewModel.message.setValue(message);
                final String server = detailResult.server;
                // A null server leaves the previously published server value in place, and a null
                // device list below does the same.
                if (server != null) {
                    mainViewModel.server.setValue(server);
                }
                final int count = detailResult.count;
                mainViewModel.count.setValue(count);
                final int limit = detailResult.limit;
                mainViewModel.limit.setValue(limit);
                if (listed != null) {
                    mainViewModel.daitaDevices.setValue(listed);
                }
                // The tunnel address is only read when a stored tunnel config exists; otherwise
                // tunnelIp stays null and the device check is skipped.
                final DeviceConfig store = VpnHelpers.loadTunnelConfig(context);
                if (store != null) {
                    tunnelIp = StringsKt.substringBefore(store.tunnelAddress, '/', store.tunnelAddress);
                }
                // Drop the stored DAITA device when the listed devices no longer contain this tunnel address.
                deviceCheck: {
                    // All three must hold: DAITA protocol, a stored tunnel address and a device
                    // list. An empty list counts as no match. IPs are compared as whole strings,
                    // so a device listed with the cut address matches, while one listed with a
                    // '/32' suffix does not.
                    if (VpnHelpers.isDaitaProtocol(context) && tunnelIp != null && listed != null) {
                        Object devices = listed.devices;
                        if (!((Collection) devices).isEmpty()) {
                            Iterator iterator = ((Iterable) devices).iterator();
                            while (iterator.hasNext()) {
                                if (((DaitaRow) iterator.next()).ip.equals(tunnelIp)) {
                                    break deviceCheck;
                                }
                            }
                        }
                        // Disconnect is skipped when the phase is already DISCONNECTED. The stored
                        // device JSON is then removed from both preference files, along with the
                        // row id, DAITA is turned off and the device list is refreshed.
                        if (VpnState.phase != ConnectionState.DISCONNECTED) mainViewModel.disconnect();
                        context.getSharedPreferences("panah_secrets", Context.MODE_PRIVATE).edit().remove("daita_device_json").apply();
                        context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().remove("daita_device_json").remove("daita_row_id").apply();
                        mainViewModel.setDaitaEnabled(false);
                        mainViewModel.refreshDevices();
                        // Returning here skips the session handling below.
                        return kotlin.Unit.INSTANCE;
                    }
                }
                final LwSessions sessions = detailResult.sessions;
                // Active sessions are published whenever sessions exist; the cap check below runs
                // only when the protocol is not daita.
                if (sessions != null) {
                    final int active = sessions.active;
                    mainViewModel.activeSessions.setValue(Integer.valueOf(active));
                    // A null or absent protocol is treated as "brarovex".
                    final String protocol = context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getString("protocol", "brarovex");
                    if (!((protocol != null) ? protocol : "brarovex").equals("daita")) {
                        final int cap = sessions.cap;
                        // A cap of 0 or less disables the check. Example: cap 2, active 2 and a
                        // non-empty session list call handleSessionLimit and show the
                        // full-capacity error, while active 1 does nothing.
                        if (cap > 0 && active >= cap && !sessions.sessions.isEmpty()) {
                            mainViewModel.handleSessionLimit(sessions);
                            mainViewModel.showError("ظرفیت کد پر است — یک دستگاه دیگر را حذف کنید");
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                // The second variant publishes the same fields but does no session-cap check, and
                // every path through it ends with saveCodeExpiry and then finishSetup.
                kotlin.ResultKt.throwOnFailure(obj);
                final MainViewModel mainViewModel =  this.viewModel;
                final DetailResult detailResult =  (DetailResult) this.request;
                final Integer daysLeft = detailResult.daysLeft;
                final int days = (daysLeft != null) ? daysLeft : n;
                mainViewModel.daysLeft.setValue(days);
                final String message = detailResult.message;
                mainViewModel.message.setValue(message);
                final String server = detailResult.server;
                if (server != null) {
                    mainViewModel.server.setValue(server);
                }
                final int count = detailResult.count;
                mainViewModel.count.setValue(count);
                final int limit = detailResult.limit;
                mainViewModel.limit.setValue(limit);
                final LwSessions sessions = detailResult.sessions;
                if (sessions != null) {
                    final Integer active = sessions.active;
                    mainViewModel.activeSessions.setValue(active);
                }
                final DaitaDevices listed = detailResult.status;
                if (listed != null) {
                    mainViewModel.daitaDevices.setValue(listed);
                }
                final DeviceConfig store = VpnHelpers.loadTunnelConfig(mainViewModel.activity);
                if (store != null) {
                    tunnelIp = StringsKt.substringBefore(store.tunnelAddress, '/', store.tunnelAddress);
                }
                // Disconnect and drop the stored DAITA device when the listed devices no longer contain this tunnel address.
                if (VpnHelpers.isDaitaProtocol(mainViewModel.activity) && tunnelIp != null) {
                    // A null device list skips removal entirely, unlike an empty list, which leads
                    // to removal.
                    if (listed != null) {
                        Object devices = listed.devices;
                        if (!((Collection) devices).isEmpty()) {
                            Iterator iterator = ((Iterable) devices).iterator();
                            while (iterator.hasNext()) {
                                if (((DaitaRow) iterator.next()).ip.equals(tunnelIp)) {
                                    // A match keeps the device and finishes the same way as the
                                    // fall-through path below, only without the removal.
                                    VpnConfigs.saveCodeExpiry(mainViewModel.activity, detailResult.daysLeft, detailResult.message);
                                    mainViewModel.finishSetup();
                                    return kotlin.Unit.INSTANCE;
                                }
                            }
                        }
                        if (VpnState.phase != ConnectionState.DISCONNECTED) {
                            mainViewModel.disconnect();
                        }
                        // These are the same removal steps as in the first variant, but with no
                        // early return: control falls through to save the expiry and finish setup.
                        final Context context = mainViewModel.activity;
                        context.getSharedPreferences("panah_secrets", Context.MODE_PRIVATE).edit().remove("daita_device_json").apply();
                        context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().remove("daita_device_json").remove("daita_row_id").apply();
                        mainViewModel.setDaitaEnabled(false);
                        mainViewModel.refreshDevices();
                    }
                }
                // Saves daysLeft and message as given, including a null daysLeft, unlike the -1
                // published above.
                VpnConfigs.saveCodeExpiry(mainViewModel.activity, detailResult.daysLeft, detailResult.message);
                mainViewModel.finishSetup();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
