/*
 * Backs the app's main screens: it loads saved settings from the "najva_vpn" preferences, VpnState
 * and SecureConfig into o0_2 fields, then exposes the actions the screens call, such as
 * connecting, disconnecting, signing in, redeeming a code, switching protocol, toggling DNS block
 * bits, removing a device and refreshing the account. Most actions write preferences, call
 * setValue on those fields, send a start intent to BrarovexVpnService or DaitaVpnService, or
 * launch a task on a scope tied to the main dispatcher, with network work sent to the IO
 * dispatcher. VpnState's static phase and listener, SecureConfig and the preference files are
 * shared with the services and tasks. The constructor registers the listener, starts the
 * background tasks, schedules the periodic update job and checks code expiry. close() cancels the
 * scope and detaches the listener.
 */
package app.tunnel;

import O.o0_2;

import app.vpn.daita.VpnHelpers;
import app.vpn.selection.RemoveDeviceJob;
import secure.SecureConfig;
import session.SessionTask;
import startup.StartupTask;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import xyz.solvivik.vpn.DaitaVpnService;
import xyz.solvivik.vpn.BrarovexVpnService;
import xyz.solvivik.vpn.MainActivity;
import xyz.solvivik.vpn.UpdateJobService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobImpl;

/**
 * The view model for one MainActivity. Many fields below are reachable under several names, so a
 * write through any alias is seen by every screen that reads another alias of the same object.
 */
public final class MainViewModel {
    public static volatile boolean initialized;
    /**
     * Static, so one ServerInfo is shared by every MainViewModel instance in the process, and
     * serverDefaults points at the same object.
     */
    public static final ServerInfo store = new ServerInfo();
    /**
     * Wall-clock time in ms when refreshNow last launched a RefreshTask. refreshNow compares it
     * against one hour, so 0 means the next unforced refresh always runs.
     */
    public long lastFetchMillis;
    /**
     * Read and written by the traffic sampler through getSessionBytes and setSessionBytes.
     */
    public long lastTrafficBytes;
    /**
     * When non-null, removeDevice uses this code instead of the saved one. logout sets it back to
     * null.
     */
    public String pendingCode;
    public boolean deviceFetchAttempted;
    /**
     * The running countdown task. refreshCodeExpiry cancels it before starting a new one, so at
     * most one countdown runs from this class.
     */
    public kotlinx.coroutines.Job expiryJob;
    /**
     * Latches on the first visit to the Split screen, so navigate starts the app-list loader only
     * once per view model.
     */
    public boolean splitLoaded;
    /**
     * The task started by the latest showNotice call. A new notice cancels it first, so an older
     * task cannot act on the newer message.
     */
    public kotlinx.coroutines.Job noticeJob;
    public long lastRxBytes;
    public long lastTxBytes;
    public long lastSampleTime;
    public long connectedSince;
    /**
     * redeemCode sets this before launching the redeem task and ignores further calls while it is
     * true.
     */
    public boolean refreshInFlight;
    public final MainActivity activity;
    /**
     * The o0_2 fields from here on are filled in the constructor from preferences, VpnState or
     * fixed starting values, and are read and written through getValue and setValue.
     */
    public final o0_2 onboarded$delegate;
    public final o0_2 screen$delegate;
    public final o0_2 selectedProtocol$delegate;
    public final o0_2 notice$delegate;
    public final o0_2 codeInput$delegate;
    public final o0_2 errorMessage$delegate;
    public final o0_2 busy$delegate;
    public final o0_2 uiState$delegate;
    public final o0_2 uiText$delegate;
    public final o0_2 statusDetail$delegate;
    public final o0_2 hint$delegate;
    public final o0_2 retryCount$delegate;
    public final o0_2 speedIn$delegate;
    public final o0_2 speedOut$delegate;
    public final o0_2 speedPeak$delegate;
    public final o0_2 totalUsedMb;
    public final o0_2 lastUsedBytes;
    public final o0_2 codeDigits$delegate;
    public final o0_2 redeemError$delegate;
    public final o0_2 codeValid$delegate;
    public final o0_2 accountCode$delegate;
    public final o0_2 codeDaysLeft$delegate;
    public final o0_2 codeExpiresAt$delegate;
    public final o0_2 daitaDevice$delegate;
    public final o0_2 attempts$delegate;
    public final o0_2 selectedIndex$delegate;
    public final o0_2 deviceState$delegate;
    public final o0_2 brarovexState$delegate;
    public final o0_2 deviceList$delegate;
    public final o0_2 deviceInfo$delegate;
    public final o0_2 expiryCountdown$delegate;
    public final o0_2 autoConnect$delegate;
    public final o0_2 killSwitch$delegate;
    public final o0_2 dnsBlockMask$delegate;
    public final o0_2 daitaProtocol$delegate;
    public final o0_2 deviceRegistered$delegate;
    /**
     * Filled from SecureConfig.state() and also reachable as update.
     */
    public final o0_2 dialogState;
    /**
     * The installed package's versionName, or "?" when the package manager reports none.
     */
    public final String appVersion;
    public final o0_2 dnsEnabled$delegate;
    public final o0_2 dnsExclusionMode$delegate;
    public final o0_2 splitApps$delegate;
    public final o0_2 excludedRoutes$delegate;
    public final o0_2 splitActive$delegate;
    /**
     * A parent-less job plus the main dispatcher. Every task below is launched into this scope, so
     * cancelling it in close cancels them all.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Starts at -1 and is read and written by the traffic sampler as getSessionStartedAt and
     * setSessionStartedAt.
     */
    public long sessionStartBytes;
    /**
     * Loaded once from the total_used_bytes preference. setTotalUsedBytes changes only this field,
     * not the preference.
     */
    public long baselineUsedBytes;

    // The states above under the names the screens, services and tasks use (the same state objects).
    public final o0_2 connectionState, uiState;
    /**
     * statusMessage and connectTarget are both uiText$delegate, which starts as
     * VpnState.statusText.
     */
    public final o0_2 statusMessage, connectTarget;
    public final o0_2 tunnelIp;
    public final o0_2 connectionHint, realIp;
    /**
     * connectedSeconds is the field named retryCount$delegate, starting at 0.
     */
    public final o0_2 connectedSeconds;
    public final o0_2 downloadMbps, uploadMbps, sessionMb, usageMb;
    public final o0_2 totalMb, dataUsage;
    /**
     * latency is lastUsedBytes, the same value that pingMs and latencyMs return.
     */
    public final o0_2 latency;
    public final o0_2 onboarded, loggedIn;
    public final o0_2 screen;
    public final o0_2 selectedProtocol, errorDialog;
    public final o0_2 toastMessage;
    public final o0_2 codeInput, loginCode;
    public final o0_2 loginError;
    public final o0_2 busy, loggingIn;
    public final o0_2 codeDigits, redeemError, codeValid;
    public final o0_2 accountCode, connectionCode, submittedCode;
    public final o0_2 codeDays, daysLeft;
    public final o0_2 codeExpiresAt, message, expiryDate;
    public final o0_2 server, plan;
    /**
     * Four names for attempts$delegate, which starts at -1.
     */
    public final o0_2 count, rangeStart, daitaDeviceCount, deviceSlot;
    /**
     * limit and rangeEnd are selectedIndex$delegate, which deviceLimit and maxDevices return.
     */
    public final o0_2 limit, rangeEnd;
    public final o0_2 sessionsDialog;
    public final o0_2 activeSessions, brarovexConnections;
    public final o0_2 daitaDevices;
    public final o0_2 listEventDialog;
    public final o0_2 daysLabel, hoursLeft;
    public final o0_2 autoConnect, killSwitch;
    /**
     * blockFlags is the DNS block mask that toggleDnsBlock flips bit by bit.
     */
    public final o0_2 blockFlags;
    public final o0_2 daitaEnabled, daitaSelected;
    /**
     * Three names for deviceRegistered$delegate, true when a tunnel config is stored.
     */
    public final o0_2 daitaProvisioned, hasConfig, daitaOnly;
    public final o0_2 update;
    public final o0_2 dnsEnabled;
    /**
     * Three names for the flag that is true only when split mode is "exclude".
     */
    public final o0_2 splitExcludeMode, splitExclude, excludeMode;
    public final o0_2 splitApps, excludedApps;
    /**
     * countries and installedApps are both excludedRoutes$delegate, which starts as an empty list.
     */
    public final o0_2 countries, installedApps;
    public final o0_2 appsLoading;
    /** appVersion under the name the About row uses. */
    public final String aboutSummary;
    /** ServerInfo store under the name VpnScreensKt uses. */
    public static final ServerInfo serverDefaults = store;
    /** Whether a check is running (CHECKING) or not (initialCheckState); set by the check loop. */
    public final o0_2 checkState = O.y_2.s(app.vpn.check.CheckStatesKt.initialCheckState);
    /** When the last reconnect kick after an error was sent (VpnScreenContent throttles on it). */
    public long lastErrorAt;
    /** Whether the pending code (pendingCode) came from login (retry by submit) or from redeem. */
    public boolean pendingRegistration;

    /**
     * Builds every field before starting any task, so tasks and the listener never see an unset
     * field. The order after that is: register the VpnState listener, launch the startup tasks,
     * start or reuse the secure-config load, schedule the update job, then run the refresh and
     * expiry checks.
     */
    public MainViewModel(MainActivity activity) {
        // The whole body sits in one try so that checked exceptions, such as the package lookup
        // failing, are rethrown unchecked through rethrow.
        try {
            Double zero = 0.0;
            this.activity = activity;
            boolean expired = false;
            Integer zeroCount = 0;
            // A stored "onboarded" flag wins. Without one, the user counts as onboarded when a
            // valid code is saved or a tunnel config is stored.
            this.onboarded$delegate = O.y_2.s(activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE)
                    .getBoolean("onboarded", VpnConfigs.getValidCode(activity).length() > 0 || VpnHelpers.loadTunnelConfig(activity) != null));
            screen$delegate = O.y_2.s(Screen.Home);
            selectedProtocol$delegate = O.y_2.s(null);
            notice$delegate = O.y_2.s("");
            codeInput$delegate = O.y_2.s("");
            errorMessage$delegate = O.y_2.s("");
            Boolean no = Boolean.FALSE;
            busy$delegate = O.y_2.s(no);
            // Starts in step with the service's current phase, mapped through uiStateOf.
            uiState$delegate = O.y_2.s(uiStateOf(VpnState.phase));
            uiText$delegate = O.y_2.s(VpnState.statusText);
            statusDetail$delegate = O.y_2.s(VpnState.lastText);
            hint$delegate = O.y_2.s(VpnState.hint);
            retryCount$delegate = O.y_2.s(zeroCount);
            speedIn$delegate = O.y_2.s(zero);
            this.speedOut$delegate = O.y_2.s(zero);
            speedPeak$delegate = O.y_2.s(zero);
            // Total bytes divided by one million gives decimal megabytes, for example 2,500,000
            // bytes gives 2.5.
            totalUsedMb = O.y_2.s(activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getLong("total_used_bytes", 0L) / 1E06);
            // Starts at -1, which pingMs reports as not measured.
            lastUsedBytes = O.y_2.s(-1L);
            codeDigits$delegate = O.y_2.s("");
            redeemError$delegate = O.y_2.s("");
            codeValid$delegate = O.y_2.s(no);
            accountCode$delegate = O.y_2.s(VpnConfigs.getValidCode(activity));
            // -2 when the preference is missing. logout writes -2 again, and refreshCodeExpiry
            // starts a countdown only when this is 0.
            codeDaysLeft$delegate = O.y_2.s(activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getInt("code_days_left", -2));
            // The expiry timestamp string, which connect and the constructor parse with
            // OffsetDateTime.
            codeExpiresAt$delegate = O.y_2.s(activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getString("code_expires_at", null));
            this.daitaDevice$delegate = O.y_2.s(null);
            attempts$delegate = O.y_2.s(-1);
            selectedIndex$delegate = O.y_2.s(zeroCount);
            deviceState$delegate = O.y_2.s(null);
            brarovexState$delegate = O.y_2.s(null);
            deviceList$delegate = O.y_2.s(null);
            deviceInfo$delegate = O.y_2.s(null);
            expiryCountdown$delegate = O.y_2.s(null);
            autoConnect$delegate = O.y_2.s(activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getBoolean("auto_connect", false));
            killSwitch$delegate = O.y_2.s(activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getBoolean("kill_switch", false));
            dnsBlockMask$delegate = O.y_2.s(VpnConfigs.getDnsBlockMask(activity));
            daitaProtocol$delegate = O.y_2.s(VpnHelpers.isDaitaProtocol(activity));
            deviceRegistered$delegate = O.y_2.s(VpnHelpers.loadTunnelConfig(activity) != null);
            dialogState = O.y_2.s(SecureConfig.state());
            // getPackageInfo can throw a checked exception, which the outer catch passes on
            // through rethrow.
            String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            appVersion = versionName == null ? "?" : versionName;
            // The split mode is read twice: any mode but "off" turns dnsEnabled on, and only
            // "exclude" sets the exclusion flag. For example, "include" gives true and false.
            dnsEnabled$delegate = O.y_2.s(!VpnHelpers.getSplitMode(activity).equals("off"));
            dnsExclusionMode$delegate = O.y_2.s(VpnHelpers.getSplitMode(activity).equals("exclude"));
            SharedPreferences sharedPreferences = activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE);
            Set defaultApps = kotlin.collections.EmptySet.INSTANCE;
            // Falls back to an empty set both when the key is missing and when getStringSet
            // returns null.
            Set<String> stringSet = sharedPreferences.getStringSet("split_apps", defaultApps);
            splitApps$delegate = O.y_2.s(stringSet != null ? stringSet : defaultApps);
            excludedRoutes$delegate = O.y_2.s(kotlin.collections.EmptyList.INSTANCE);
            splitActive$delegate = O.y_2.s(no);
            // From here each public alias is pointed at the same object as its $delegate field, so
            // writes through either name agree.
            connectionState = uiState = uiState$delegate;
            statusMessage = connectTarget = uiText$delegate;
            tunnelIp = statusDetail$delegate;
            connectionHint = realIp = hint$delegate;
            connectedSeconds = retryCount$delegate;
            downloadMbps = speedIn$delegate;
            uploadMbps = speedOut$delegate;
            sessionMb = usageMb = speedPeak$delegate;
            totalMb = dataUsage = totalUsedMb;
            latency = lastUsedBytes;
            onboarded = loggedIn = onboarded$delegate;
            screen = screen$delegate;
            selectedProtocol = errorDialog = selectedProtocol$delegate;
            toastMessage = notice$delegate;
            codeInput = loginCode = codeInput$delegate;
            loginError = errorMessage$delegate;
            busy = loggingIn = busy$delegate;
            codeDigits = codeDigits$delegate;
            redeemError = redeemError$delegate;
            codeValid = codeValid$delegate;
            accountCode = connectionCode = submittedCode = accountCode$delegate;
            codeDays = daysLeft = codeDaysLeft$delegate;
            codeExpiresAt = message = expiryDate = codeExpiresAt$delegate;
            server = plan = daitaDevice$delegate;
            count = rangeStart = daitaDeviceCount = deviceSlot = attempts$delegate;
            limit = rangeEnd = selectedIndex$delegate;
            sessionsDialog = deviceState$delegate;
            activeSessions = brarovexConnections = brarovexState$delegate;
            daitaDevices = deviceList$delegate;
            listEventDialog = deviceInfo$delegate;
            daysLabel = hoursLeft = expiryCountdown$delegate;
            autoConnect = autoConnect$delegate;
            killSwitch = killSwitch$delegate;
            blockFlags = dnsBlockMask$delegate;
            daitaEnabled = daitaSelected = daitaProtocol$delegate;
            daitaProvisioned = hasConfig = daitaOnly = deviceRegistered$delegate;
            update = dialogState;
            dnsEnabled = dnsEnabled$delegate;
            splitExcludeMode = splitExclude = excludeMode = dnsExclusionMode$delegate;
            splitApps = excludedApps = splitApps$delegate;
            countries = installedApps = excludedRoutes$delegate;
            appsLoading = splitActive$delegate;
            aboutSummary = appVersion;
            // With no parent job, this scope is cancelled only by cancelling it directly, as close
            // does.
            JobImpl job = new JobImpl(null);
            scope = CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain()));
            // -1 means no session baseline has been taken yet.
            sessionStartBytes = -1L;
            // Uses the same preference key as totalUsedMb above, but keeps the raw byte count.
            baselineUsedBytes = activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getLong("total_used_bytes", 0L);
            // Subscribes this instance to VpnState changes. close removes it only if it is still
            // this instance's listener.
            VpnState.listener = new StateListener(this, 0);
            // Task variants 0, 1 and 2 start with every view model, whatever the connection phase
            // is.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, null, 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, null, 1));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, null, 2));
            LoadCallback onLoaded = new LoadCallback(this, 0);
            // If another instance already started the secure-config load, the callback is notified
            // at once instead of starting a second load.
            if (SecureConfig.loadStarted) {
                onLoaded.notifyLoaded();
            } else {
                Context applicationContext = activity.getApplicationContext();
                // The flag is set before the thread starts, so a view model built while loading is
                // still under way takes the branch above.
                SecureConfig.loadStarted = true;
                // Starts a non-daemon thread at once that runs StartupTask with the application
                // context and calls onLoaded back.
                ThreadsKt.thread(true, false, null, null, -1, new StartupTask(8, applicationContext, onLoaded));
            }
            JobScheduler scheduler = activity.getSystemService(JobScheduler.class);
            // Job id 1001 is scheduled only when it is not already pending. The period of
            // 21,600,000 ms is six hours, it runs on any network and is persisted.
            if (scheduler.getPendingJob(1001) == null) {
                scheduler.schedule(new JobInfo.Builder(1001, new ComponentName(activity, UpdateJobService.class))
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPeriodic(21600000L).setPersisted(true).build());
            }
            // Task variant 3 is launched only when the tunnel is idle or failed, not while it is
            // connecting, on or disconnecting.
            if (VpnState.phase == ConnectionState.DISCONNECTED || VpnState.phase == ConnectionState.ERROR) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, null, 3));
            }
            if (VpnConfigs.getValidCode(activity).length() > 0) {
                // Mask 6 contains bit 4, so includeDevices is false. The call is unforced, so it
                // runs only if an hour has passed since the last refresh.
                refresh$default(this, false, false, 6);
            }
            // Runs before the expiry check, so a countdown can start even if the check below logs
            // the user out, and logout then calls this again.
            refreshCodeExpiry();
            if (VpnConfigs.getValidCode(activity).length() > 0) {
                // An expiry at or before now counts as expired, because isAfter is false for equal
                // times. A timestamp that fails to parse leaves expired false.
                String value = (String) codeExpiresAt$delegate.getValue();
                if (value != null) {
                    try {
                        expired = !OffsetDateTime.parse(value).isAfter(OffsetDateTime.now());
                    } catch (Exception ignored) {}
                }
                if (expired) {
                    // Clears the account and shows the fixed message both as the error line and as
                    // a notice.
                    logout("\u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a \u2014 \u0644\u0637\u0641\u0627 \u062a\u0645\u062f\u06cc\u062f \u06a9\u0646\u06cc\u062f.");
                }
            }
        } catch (Throwable thrown) {
            // Passes any failure from the body on unchanged, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Maps by ordinal 0 to 4, so it depends on ConnectionState's declaration order: DISCONNECTED
     * is 0 and becomes Off, ERROR is 4 and becomes Error. Any further constant throws
     * NoWhenBranchMatchedException.
     */
    public static UiState uiStateOf(ConnectionState state) {
        switch (state.ordinal()) {
            case 0:
                return UiState.Off;
            case 1:
                return UiState.Connecting;
            case 2:
                return UiState.On;
            case 3:
                return UiState.Disconnecting;
            case 4:
                return UiState.Error;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Returns Unit, or COROUTINE_SUSPENDED while the revoked-access handling runs on the main dispatcher.
    public static final Object ensureBrarovexPassword(MainViewModel viewModel, String code, String authMode, kotlin.coroutines.Continuation continuation) {
        Context context = viewModel.activity;
        // The new auth mode is saved before it is read back two lines below, so deviceAuth
        // reflects this call's argument.
        if (authMode != null) {
            VpnConfigs.setBrarovexAuth(context, authMode);
        }
        // Defaults to 0, which fails the rowId > 0 test and skips the fetch.
        long rowId = context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getLong("daita_row_id", 0L);
        // Code auth is the default, so without a stored "device" value no password is fetched.
        boolean deviceAuth = "device".equals(context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getString("brarovex_auth", "code"));
        Object result = Unit.INSTANCE;
        // A fetch happens only for device auth with no stored password and a positive row id.
        // Otherwise the method returns Unit without any network call.
        if (deviceAuth && SecureConfig.get(context, "brarovex_password") == null && rowId > 0L) {
            Object outcome;
            try {
                JSONObject body = new JSONObject().put("code", code).put("device_id", rowId);
                // The Pair holds the HTTP status first and the parsed body second, which may be
                // null.
                Pair response = VpnHelpers.postJson("https://api.vpn.example:8443/api/device/brarovex", body);
                int status = ((Number) response.getFirst()).intValue();
                JSONObject json = (JSONObject) response.getSecond();
                String password;
                if (json != null) {
                    password = json.optString("brarovex_password");
                } else {
                    password = null;
                }
                // A missing body or missing field ends up as an empty string, which fails the
                // success test below.
                if (password == null) {
                    password = "";
                }
                // Success needs both "ok": true and a non-empty password.
                if (json != null && json.optBoolean("ok", false) && password.length() > 0) {
                    outcome = new PasswordIssued(password);
                } else if (json != null && (json.optBoolean("device_removed", false) || json.optBoolean("expired", false))) {
                    String message = VpnHelpers.errorMessage(json, status);
                    outcome = new AccessRevoked(message);
                } else {
                    // The built message is discarded here, and any other reply is treated as a
                    // plain failure.
                    VpnHelpers.errorMessage(json, status);
                    outcome = new PasswordFailed();
                }
            } catch (Exception e) {
                outcome = new PasswordFailed();
            }
            if (outcome instanceof PasswordIssued) {
                // Storing the password makes later calls skip the fetch, because of the null check
                // above.
                SecureConfig.put(context, "brarovex_password", ((PasswordIssued) outcome).password);
            } else if (outcome instanceof AccessRevoked) {
                AccessRevoked revoked = (AccessRevoked) outcome;
                // The revocation is handled by SessionTask variant 1 on the main dispatcher. If
                // withContext suspends, COROUTINE_SUSPENDED is returned so the caller resumes
                // later.
                Object suspended = BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new SessionTask(viewModel, revoked, null, 1), continuation);
                if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = suspended;
                }
            } else {
                // The three outcome types cover every branch above, so this throw is only a guard.
                if (!(outcome instanceof PasswordFailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Setting it to 0 makes the hour test in refreshNow pass, because the current time
                // minus 0 is far more than an hour.
                viewModel.lastFetchMillis = 0L;
            }
            return result;
        }
        return result;
    }

    /**
     * showProgress is always false here. Bit 4 of mask forces includeDevices to false and other
     * bits are ignored. For example, mask 2 passes includeDevices through, and mask 6 drops it.
     */
    public static void refresh$default(MainViewModel viewModel, boolean force, boolean includeDevices, int mask) {
        viewModel.refreshNow(force, false, (mask & 4) != 0 ? false : includeDevices);
    }

    /**
     * Null clears the session-limit state, as connect and logout do.
     */
    public final void setDeviceState(LwSessions sessions) {
        deviceState$delegate.setValue(sessions);
    }

    /**
     * Asks for at most one thing per call: VPN consent first, then on Android 13 and later the
     * notification permission, and only with both in place does it connect.
     */
    public final void requestVpnPermission() {
        MainActivity activity = this.activity;
        // VpnService.prepare returns null once the user has granted VPN consent to this app.
        Intent intent = VpnService.prepare(activity);
        if (intent != null) {
            activity.vpnPermissionLauncher.launch(intent);
            return;
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip straight to connect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            activity.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            return;
        }
        connect();
    }

    /**
     * Cancels any running countdown first. A new one starts only when the stored days left is
     * exactly 0 and an expiry time is known; otherwise the countdown is cleared to null.
     */
    public final void refreshCodeExpiry() {
        kotlinx.coroutines.Job job = expiryJob;
        if (job != null) {
            job.cancel(null);
        }
        String value = (String) codeExpiresAt$delegate.getValue();
        if (getCodeDaysLeft() == 0 && value != null) {
            AccountTask task = new AccountTask(value, this, null);
            expiryJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            return;
        }
        expiryCountdown$delegate.setValue(null);
    }

    /**
     * XOR flips just the given bit. For example, mask 0b0101 with bit 0b0100 becomes 0b0001. The
     * preference keeps the low four bits, and the "dns_block" key is removed in the same edit.
     */
    public final void toggleDnsBlock(int bit) {
        o0_2 maskState = dnsBlockMask$delegate;
        int mask = bit ^ ((Number) maskState.getValue()).intValue();
        this.activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().putInt("dns_block_mask", mask & 0xf).remove("dns_block")
                .apply();
        maskState.setValue(mask);
        // When the tunnel is neither on nor connecting, only a notice is shown and the new mask
        // waits for the next connect.
        if (getConnectionState() != UiState.On && getConnectionState() != UiState.Connecting) {
            showNotice("\u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0639\u062f\u06cc \u0627\u0639\u0645\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f");
            return;
        }
        showNotice("\u0645\u0633\u062f\u0648\u062f\u0633\u0627\u0632 DNS \u0627\u0639\u0645\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f \u2014 \u062a\u0648\u0646\u0644 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0635\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f\u2026");
        // While connected, the services are stopped and ReconnectTask variant 1 is launched so the
        // new mask applies.
        stopServices();
        ReconnectTask task = new ReconnectTask(this, null, 1);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    /**
     * Sets VpnState to DISCONNECTING first, then sends a disconnect intent to both services,
     * whichever of them is running.
     */
    public final void stopServices() {
        VpnState.update(ConnectionState.DISCONNECTING, "\u062f\u0631 \u062d\u0627\u0644 \u0642\u0637\u0639\u2026", "");
        Context context = this.activity;
        Intent intent = new Intent(context, BrarovexVpnService.class).setAction("xyz.solvivik.vpn.DISCONNECT");
        // startForegroundService is used even for the stop action. The service must then call
        // startForeground promptly or the platform ends it.
        context.startForegroundService(intent);
        Intent daitaIntent = new Intent(context, DaitaVpnService.class).setAction("xyz.solvivik.vpn.DAITA_DISCONNECT");
        context.startForegroundService(daitaIntent);
    }

    /**
     * The message is set before the old task is cancelled, and ViewModelTask variant 6 is started
     * for the new one.
     */
    public final void showNotice(String msg) {
        notice$delegate.setValue(msg);
        kotlinx.coroutines.Job job = this.noticeJob;
        if (job != null) {
            job.cancel(null);
        }
        ViewModelTask task = new ViewModelTask(this, null, 6);
        this.noticeJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    /**
     * Stops the services when not already disconnected, wipes stored credentials and device data,
     * resets the account fields, and returns to Home with the message shown.
     */
    public final void logout(String message) {
        if (VpnState.phase != ConnectionState.DISCONNECTED) {
            stopServices();
        }
        VpnConfigs.clearCredentials(this.activity);
        this.activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().remove("code_days_left").remove("code_expires_at").apply();
        Context context = this.activity;
        // The DAITA device JSON is removed from both the "panah_secrets" and the "najva_vpn"
        // preference files.
        context.getSharedPreferences("panah_secrets", Context.MODE_PRIVATE).edit().remove("daita_device_json").apply();
        context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().remove("daita_device_json").remove("daita_row_id").apply();
        // After logout the protocol falls back to brarovex.
        this.activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().putString("protocol", "brarovex").apply();
        // With "onboarded" removed, the constructor's fallback rule decides the flag the next time
        // a view model is built.
        this.activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().remove("onboarded").apply();
        accountCode$delegate.setValue("");
        setRegistered(false);
        codeDaysLeft$delegate.setValue(-2);
        codeExpiresAt$delegate.setValue(null);
        deviceList$delegate.setValue(null);
        setDeviceInfo(null);
        pendingCode = null;
        setDeviceState(null);
        // Runs after days left was set to -2, so it clears the countdown instead of starting one.
        refreshCodeExpiry();
        onboarded$delegate.setValue(Boolean.FALSE);
        screen$delegate.setValue(Screen.Home);
        codeInput$delegate.setValue("");
        // The same message goes to the error line and to the notice.
        setError(message);
        showNotice(message);
    }

    /**
     * The getters below cast the stored value. A value of another type would throw
     * ClassCastException.
     */
    public final int getCodeDaysLeft() {
        return ((Number) codeDaysLeft$delegate.getValue()).intValue();
    }

    public final int getSelectedIndex() {
        return ((Number) selectedIndex$delegate.getValue()).intValue();
    }

    public final long getLastUsedBytes() {
        return ((Number) lastUsedBytes.getValue()).longValue();
    }

    public final String getHint() {
        return (String) hint$delegate.getValue();
    }

    public final Screen getScreen() {
        return (Screen) screen$delegate.getValue();
    }

    public final boolean getDnsEnabled() {
        return (Boolean) dnsEnabled$delegate.getValue();
    }

    public final UiState getConnectionState() {
        return (UiState) uiState$delegate.getValue();
    }

    /**
     * Sets the screen first, then runs side effects only for the Split and Account screens.
     */
    public final void navigate(Screen screen) {
        screen$delegate.setValue(screen);
        // On the first Split visit, appsLoading is set to true and ViewModelTask variant 8 loads
        // on the IO dispatcher.
        if (screen == Screen.Split && !splitLoaded) {
            splitLoaded = true;
            splitActive$delegate.setValue(Boolean.TRUE);
            ViewModelTask task = new ViewModelTask(this, null, 8);
            BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, task);
        }
        // Each Account visit re-reads the saved code and the tunnel config, then starts a forced
        // refresh with progress and devices, whatever the throttle says.
        if (screen == Screen.Account) {
            MainActivity activity = this.activity;
            String code = VpnConfigs.getValidCode(activity);
            accountCode$delegate.setValue(code);
            setRegistered(VpnHelpers.loadTunnelConfig(activity) != null);
            refreshNow(true, true, true);
        }
    }

    /**
     * Checks run in order: empty input, invalid code, then busy. Each check returns early; only
     * the first two set an error.
     */
    public final void submitCode() {
        String code = StringsKt.trim((String) codeInput$delegate.getValue()).toString();
        if (code.length() == 0) {
            setError("\u06a9\u062f \u06f1\u06f6 \u0631\u0642\u0645\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
            return;
        }
        if (!VpnConfigs.isValidCode(code)) {
            setError("\u06a9\u062f \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a \u2014 \u0627\u0631\u0642\u0627\u0645 \u0622\u062e\u0631\u0650 \u06a9\u062f \u0631\u0627 \u0628\u0627\u0632\u0628\u06cc\u0646\u06cc \u06a9\u0646\u06cc\u062f.");
            return;
        }
        o0_2 busy = this.busy$delegate;
        // The busy flag blocks a second submit while AccountTask variant 0 is running.
        if ((Boolean) busy.getValue()) {
            return;
        }
        busy.setValue(Boolean.TRUE);
        setError("");
        AccountTask task = new AccountTask(this, code, null, 0);
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, task);
    }

    /**
     * Keeps only ASCII digits, since ':' is the character right after '9', so digits in other
     * scripts are dropped. For example, "12-34 ab56" becomes "123456".
     */
    public final void onCodeDigitsChanged(String value) {
        StringBuilder builder = new StringBuilder();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char ch = value.charAt(i);
            if ('0' <= ch && ch < ':') {
                builder.append(ch);
            }
        }
        // Keep at most the first 16 digits
        String digits = StringsKt.take(builder.toString(), 16);
        codeDigits$delegate.setValue(digits);
        setRedeemError("");
    }

    /**
     * Whether the tunnel was on or connecting is read before anything changes. The protocol is
     * then saved, the daita flag is updated and the selectedProtocol field is cleared.
     */
    public final void setProtocol(String protocol) {
        boolean active = getConnectionState() == UiState.On || getConnectionState() == UiState.Connecting;
        activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().putString("protocol", protocol).apply();
        boolean daita = protocol.equals("daita");
        daitaProtocol$delegate.setValue(daita);
        selectedProtocol$delegate.setValue(null);
        // Only an active tunnel is restarted, by stopping the services and launching ReconnectTask
        // variant 0.
        if (active) {
            showNotice("\u0642\u0637\u0639 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0628\u0627 \u067e\u0631\u0648\u062a\u06a9\u0644 \u062c\u062f\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0635\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f\u2026");
            stopServices();
            ReconnectTask task = new ReconnectTask(this, null, 0);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        }
    }

    /**
     * With a saved code, an expiry at or before now logs the user out and aborts. A missing or
     * unparseable expiry lets the connect go ahead.
     */
    public final void connect() {
        if (VpnConfigs.getValidCode(this.activity).length() > 0) {
            String value = (String) codeExpiresAt$delegate.getValue();
            boolean expired;
            if (value != null) {
                try {
                    expired = !OffsetDateTime.parse(value).isAfter(OffsetDateTime.now());
                } catch (Exception e) {
                    expired = false;
                }
            } else {
                expired = false;
            }
            if (expired) {
                logout("\u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a \u2014 \u0644\u0637\u0641\u0627 \u062a\u0645\u062f\u06cc\u062f \u06a9\u0646\u06cc\u062f.");
                return;
            }
        }
        boolean isDaita = VpnHelpers.isDaitaProtocol(this.activity);
        // DAITA with no stored tunnel config must first fetch a device, so connecting goes through
        // connectDaita, which connects again once the device is saved. A refresh started before
        // that would list the devices without the new one and drop it.
        if (isDaita && VpnHelpers.loadTunnelConfig(this.activity) == null) {
            connectDaita();
            return;
        }
        // A forced refresh. Mask 2 leaves bit 4 clear, so device data is requested only when the
        // protocol is DAITA.
        refresh$default(this, true, VpnHelpers.isDaitaProtocol(this.activity), 2);
        setDeviceState(null);
        // Clears the previous status detail before reporting CONNECTING, so no old detail from an
        // earlier session is shown.
        VpnState.lastText = null;
        setStatusDetail(null);
        VpnState.update(ConnectionState.CONNECTING, "\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644\u2026",
                "\u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u062a\u0648\u0646\u0644");
        Intent intent;
        // The intent goes to the service matching the protocol read at the start of this method.
        if (isDaita) {
            intent = new Intent(this.activity, DaitaVpnService.class).setAction("xyz.solvivik.vpn.DAITA_CONNECT");
        } else {
            intent = new Intent(this.activity, BrarovexVpnService.class).setAction("xyz.solvivik.vpn.CONNECT");
        }
        this.activity.startForegroundService(intent);
    }

    /**
     * Validates the trimmed digits; on failure it marks the code invalid and shows the error under
     * the redeem card.
     */
    public final void redeemCode() {
        String code = StringsKt.trim((String) codeDigits$delegate.getValue()).toString();
        if (!VpnConfigs.isValidCode(code)) {
            codeValid$delegate.setValue(Boolean.FALSE);
            setRedeemError("\u06a9\u062f \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a \u2014 \u0627\u0631\u0642\u0627\u0645 \u0622\u062e\u0631 \u0631\u0627 \u0628\u0627\u0632\u0628\u06cc\u0646\u06cc \u06a9\u0646\u06cc\u062f.");
            return;
        }
        // Ignores calls while a redeem or refresh started here is still flagged as in flight.
        if (refreshInFlight) {
            return;
        }
        refreshInFlight = true;
        setRedeemError("");
        AccountTask task = new AccountTask(this, code, null, 1);
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, task);
    }

    /**
     * Does nothing without a saved code or while another account task holds the busy flag.
     */
    public final void connectDaita() {
        o0_2 busy = this.busy$delegate;
        String code = VpnConfigs.getValidCode(this.activity);
        if (code.length() == 0 || (Boolean) busy.getValue()) {
            return;
        }
        busy.setValue(Boolean.TRUE);
        VpnState.update(ConnectionState.CONNECTING, "\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644\u2026",
                "\u062f\u0631\u06cc\u0627\u0641\u062a \u062f\u0633\u062a\u06af\u0627\u0647 DAITA \u062a\u0627\u0632\u0647 \u0627\u0632 \u0633\u0631\u0648\u0631");
        // AccountTask variant 2 fetches the device on the IO dispatcher, after VpnState already
        // shows CONNECTING.
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new AccountTask(this, code, null, 2));
    }

    /**
     * A forced call skips the hourly throttle but still needs a saved code. Without one, no task
     * runs and lastFetchMillis stays as it was.
     */
    public final void refreshNow(boolean force, boolean showProgress, boolean includeDevices) {
        // Unforced refreshes run at most once an hour
        if (force || System.currentTimeMillis() - lastFetchMillis >= 3600000L) {
            String code = VpnConfigs.getValidCode(this.activity);
            if (code.length() != 0) {
                // The stamp is taken before the task runs, so a second call within the hour is
                // dropped even if this one is still in flight. ensureBrarovexPassword zeroes it on
                // failure so the next unforced refresh is not throttled.
                lastFetchMillis = System.currentTimeMillis();
                RefreshTask task = new RefreshTask(this, code, showProgress, includeDevices, null);
                BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, task);
                return;
            }
        }
    }

    /**
     * The pending code takes priority over the saved one. With neither, nothing happens.
     */
    public final void removeDevice(long deviceId) {
        String code = VpnConfigs.getValidCode(this.activity);
        String pending = pendingCode;
        if (pending != null) {
            code = pending;
        }
        if (code.length() == 0) {
            return;
        }
        ListEvent listing = (ListEvent) deviceInfo$delegate.getValue();
        String deviceName = null;
        // The labelled block lets a match in the first list skip the search of the second.
        lookup: {
            if (listing != null) {
                // The name is looked up first in the listing under deviceInfo, then in the DAITA
                // device list. If neither holds the id, the name stays null.
                ArrayList devices = listing.devices;
                int size = devices.size();
                Device match = null;
                for (int i = 0; i < size; i++) {
                    Device device = (Device) devices.get(i);
                    if (device.id == deviceId) {
                        match = device;
                        break;
                    }
                }
                if (match != null) {
                    deviceName = match.name;
                    break lookup;
                }
            }
            DaitaDevices daitaDevices = (DaitaDevices) deviceList$delegate.getValue();
            if (daitaDevices != null) {
                Iterator iterator = ((Iterable) daitaDevices.devices).iterator();
                Device match = null;
                while (iterator.hasNext()) {
                    Device device = (Device) iterator.next();
                    if (device.id == deviceId) {
                        match = device;
                        break;
                    }
                }
                if (match != null) {
                    deviceName = match.name;
                }
            }
        }
        // The notice is shown before the removal job starts on the IO dispatcher.
        showNotice("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0630\u0641 \u062f\u0633\u062a\u06af\u0627\u0647\u2026");
        RemoveDeviceJob job = new RemoveDeviceJob(deviceId, null, this, code, deviceName);
        BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, job);
    }

    /**
     * The setters below only store the value and trigger no other work.
     */
    public final void setRedeemError(String message) {
        redeemError$delegate.setValue(message);
    }

    public final void setDeviceInfo(ListEvent listing) {
        deviceInfo$delegate.setValue(listing);
    }

    public final void setStatusDetail(String detail) {
        statusDetail$delegate.setValue(detail);
    }

    public final void setRegistered(boolean registered) {
        deviceRegistered$delegate.setValue(registered);
    }

    public final void setError(String message) {
        errorMessage$delegate.setValue(message);
    }

    // The members above under the names other files call them by. Each hands on to the declared
    // member; none holds state of its own.

    /** uiStateOf under the name VpnScreenContent uses. */
    public static UiState toUiState(ConnectionState state) {
        // Every forwarding method below reaches the same behaviour as its target. For example,
        // navigateToDevices runs the full login submit with its busy guard.
        return uiStateOf(state);
    }

    public final UiState vpnState() {
        return getConnectionState();
    }

    public final UiState currentState() {
        return getConnectionState();
    }

    public final Screen screen() {
        return getScreen();
    }

    public final Screen currentScreen() {
        return getScreen();
    }

    public final int daysLeft() {
        return getCodeDaysLeft();
    }

    /**
     * Returns the selectedIndex value, which the limit alias also reads.
     */
    public final int deviceLimit() {
        return getSelectedIndex();
    }

    public final int maxDevices() {
        return getSelectedIndex();
    }

    /** The last server latency in ms, -1 when unreachable or not measured. */
    public final long pingMs() {
        return getLastUsedBytes();
    }

    public final long latencyMs() {
        return getLastUsedBytes();
    }

    /**
     * Returns the hint value, which the realIp alias also reads.
     */
    public final String publicIp() {
        return getHint();
    }

    /** Whether split tunnelling is on (dnsEnabled holds split_mode != "off"). */
    public final boolean splitTunnelEnabled() {
        return getDnsEnabled();
    }

    public final boolean isSplitTunnelOn() {
        return getDnsEnabled();
    }

    public final boolean isSplitTunnelingEnabled() {
        return getDnsEnabled();
    }

    public final boolean isKillSwitchOn() {
        return (Boolean) killSwitch$delegate.getValue();
    }

    /** activity, as the Context the Kotlin tasks and the split-tunnel screen read. */
    public final Context getContext() {
        return activity;
    }

    /** Shows the tunnel's exit IP (null while unknown). */
    public final void updateExitIp(String ip) {
        setStatusDetail(ip);
    }

    /**
     * updateLastText and setCode both write the status detail, the same as updateExitIp.
     */
    public final void updateLastText(String ip) {
        setStatusDetail(ip);
    }

    public final void setCode(String ip) {
        setStatusDetail(ip);
    }

    public final void onExitIpUnverified() {
        setStatusDetail(null);
    }

    public final void onExitIpCheckFailed() {
        setStatusDetail(null);
    }

    public final void disconnect() {
        stopServices();
    }

    public final void showMessage(String msg) {
        showNotice(msg);
    }

    /** An error the user must see wherever they are: the error line and the notice. */
    public final void showError(String msg) {
        setError(msg);
        showNotice(msg);
    }

    /** A failed login: the login screen's error line. */
    public final void showFailure(String msg) {
        setError(msg);
    }

    /** A redeem outcome: the line under the redeem card. */
    public final void showWarning(String msg) {
        setRedeemError(msg);
    }

    public final void selectProtocol(String protocol) {
        setProtocol(protocol);
    }

    public final void setMode(int bit) {
        toggleDnsBlock(bit);
    }

    /**
     * setMode and openPage both flip a DNS block bit and may restart the tunnel.
     */
    public final void openPage(int bit) {
        toggleDnsBlock(bit);
    }

    /** The login field's edits. */
    public final void onLoginCode(String value) {
        codeInput$delegate.setValue(value);
    }

    public final void login() {
        submitCode();
    }

    public final void submitInput() {
        submitCode();
    }

    /**
     * Starts a login submit, the same as login.
     */
    public final void navigateToDevices() {
        submitCode();
    }

    public final void onCode(String value) {
        onCodeDigitsChanged(value);
    }

    public final void handleLink(String value) {
        onCodeDigitsChanged(value);
    }

    public final void setRemovalCode(String value) {
        onCodeDigitsChanged(value);
    }

    public final void redeem() {
        redeemCode();
    }

    public final void finishLink() {
        redeemCode();
    }

    /**
     * Starts a redeem, the same as redeem.
     */
    public final void confirmRemoval() {
        redeemCode();
    }

    public final void setDialog(LwSessions sessions) {
        setDeviceState(sessions);
    }

    /**
     * Stores the session-limit data; null clears it.
     */
    public final void handleSessionLimit(LwSessions sessions) {
        setDeviceState(sessions);
    }

    public final void setPrompt(ListEvent listing) {
        setDeviceInfo(listing);
    }

    public final void showDeviceList(ListEvent listing) {
        setDeviceInfo(listing);
    }

    public final void select(long deviceId) {
        removeDevice(deviceId);
    }

    public final void loadDevices() {
        refreshNow(true, false, true);
    }

    public final void refreshDevices() {
        // loadDevices and refreshDevices are forced and include devices, while refresh() is
        // unforced and throttled to once an hour.
        refreshNow(true, false, true);
    }

    public final void refresh() {
        refreshNow(false, false, false);
    }

    public final void finishSetup() {
        refreshCodeExpiry();
    }

    public final void setDaitaEnabled(boolean registered) {
        setRegistered(registered);
    }

    /** The Account page's sign-out button: opens the sign-out confirmation (MainDialog kind 0). */
    public final void logout() {
        // Unlike logout(String), this clears nothing itself and only opens the confirmation
        // dialog.
        new MainDialog(activity, 0).show();
    }

    /** The latency probe (ProbeCoroutine variant 4) run in place; it blocks up to 4 s. */
    public final void runHealthCheck() {
        // invokeSuspend runs directly on the calling thread, outside scope, so close does not
        // cancel it.
        new ProbeCoroutine(this, null, 4).invokeSuspend(Unit.INSTANCE);
    }

    // The traffic sampler's fields under the names VpnBackgroundJob.kt uses.

    public final long getSessionStartedAt() {
        // Returns sessionStartBytes, which holds -1 until the sampler sets it.
        return sessionStartBytes;
    }

    public final void setSessionStartedAt(long value) {
        sessionStartBytes = value;
    }

    public final long getSessionBytes() {
        return lastTrafficBytes;
    }

    public final void setSessionBytes(long value) {
        lastTrafficBytes = value;
    }

    public final long getLastSampleAt() {
        return lastSampleTime;
    }

    public final void setLastSampleAt(long value) {
        lastSampleTime = value;
    }

    /**
     * The baseline loaded at construction plus whatever the sampler has since written.
     */
    public final long getTotalUsedBytes() {
        return baselineUsedBytes;
    }

    public final void setTotalUsedBytes(long value) {
        baselineUsedBytes = value;
    }

    /** The tunnel IP of the DAITA device with this row id in the device list, else fallback. */
    public final String deviceIpOf(long rowId, String fallback) {
        // Scans in list order and returns the ip of the first row whose id matches. When the list
        // is null or has no such row, fallback is returned.
        DaitaDevices devices = (DaitaDevices) deviceList$delegate.getValue();
        if (devices != null) {
            for (Object row : (Iterable) devices.devices) {
                if (((DaitaRow) row).id == rowId) {
                    return ((DaitaRow) row).ip;
                }
            }
        }
        return fallback;
    }

    /** Ends the view model: cancels its scope (and with it every task it started) and its listener. */
    public final void close() {
        // Cancelling the scope stops every task launched on it, including the countdown and notice
        // tasks.
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        // The listener is cleared only if it still belongs to this instance, so a newer view
        // model's listener stays in place.
        if (VpnState.listener instanceof StateListener && ((StateListener) VpnState.listener).viewModel == this) {
            VpnState.listener = null;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown unchanged even when
        // checked. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
