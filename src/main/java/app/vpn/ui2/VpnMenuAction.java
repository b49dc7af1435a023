/*
 * Click handler for menu entries chosen by an integer mode. Mode 0 shows a MainDialog, 1 builds a
 * plain-text diagnostics report and offers it through a share chooser, 2 opens a page on the view
 * model, and any other value toggles split tunnelling. Every branch works through the
 * MainViewModel's activity, shared preferences and observable values. The whole body is wrapped so
 * that any Throwable, checked ones included, leaves invoke unchanged through rethrow.
 */
package app.vpn.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.tunnel.DeviceConfig;
import app.tunnel.MainDialog;
import app.tunnel.MainViewModel;
import app.tunnel.UiUtils;
import app.tunnel.VpnBackgroundJob;
import app.tunnel.VpnState;

import app.vpn.daita.VpnHelpers;

import callbacks.ClickHandler;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import brarovex.BrarovexBridgeKt;

public final class VpnMenuAction implements ClickHandler {
    /**
     * mode is fixed per instance, so each menu entry needs its own handler object.
     */
    public final int mode;
    public final MainViewModel viewModel;

    public VpnMenuAction(final MainViewModel viewModel, final int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        try {
            final MainViewModel mainViewModel = this.viewModel;
            switch (mode) {
                default: {
                    // The new mode comes from the current state: off becomes "exclude" and on
                    // becomes "off". Example: isSplitTunnelOn false stores "exclude", sets
                    // dnsEnabled to true, and splitExcludeMode then reads true.
                    final boolean splitOn = mainViewModel.isSplitTunnelOn();
                    final boolean enableSplit = !splitOn;
                    final Context activity = mainViewModel.activity;
                    String newMode;
                    if (!splitOn) {
                        newMode = "exclude";
                    } else {
                        newMode = "off";
                    }
                    activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit().putString("split_mode", newMode).apply();
                    mainViewModel.dnsEnabled.setValue(enableSplit);
                    String fallback = "off";
                    // Reading back right after apply() sees the new value, because
                    // SharedPreferences updates its in-memory copy at once and writes to disk
                    // later; a null result falls back to "off".
                    String storedMode = activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getString("split_mode", "off");
                    if (storedMode == null) {
                        storedMode = fallback;
                    }
                    mainViewModel.splitExcludeMode.setValue(storedMode.equals("exclude"));
                    // Load the app list once, the first time split tunnelling is switched on
                    if (!splitOn && !mainViewModel.splitLoaded) {
                        // splitLoaded is set before the IO job is launched, so a later switch-on
                        // skips the load even while the first one is still running.
                        mainViewModel.splitLoaded = true;
                        mainViewModel.appsLoading.setValue(Boolean.TRUE);
                        BuildersKt.launch(mainViewModel.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new VpnBackgroundJob(mainViewModel, null, 8));
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                    mainViewModel.openPage(1);
                    break;
                case 1: {
                    String tlsVersion = "—";
                    final DeviceConfig deviceConfig = VpnHelpers.loadTunnelConfig(mainViewModel.activity);
                    final StringBuilder sb = new StringBuilder();
                    sb.append("پناه — گزارش عیب‌یابی\n");
                    final Context context = mainViewModel.activity;
                    // getPackageInfo can throw a checked exception that is not caught here and
                    // leaves through the outer handler. Package info is fetched twice: once for
                    // the version name, shown as "?" when null, and once for the long version
                    // code.
                    final String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    String version;
                    if (versionName == null) {
                        version = "?";
                    } else {
                        version = versionName;
                    }
                    final Context versionContext = mainViewModel.activity;
                    sb.append("نسخهٔ اپ: " + version + " ("
                            + versionContext.getPackageManager().getPackageInfo(versionContext.getPackageName(), 0).getLongVersionCode()
                            + ")");
                    sb.append('\n');
                    String protocol;
                    if (VpnHelpers.isDaitaProtocol(mainViewModel.activity)) {
                        protocol = "DAITA";
                    } else {
                        protocol = "Brarovex";
                    }
                    sb.append("پروتکل: " + protocol);
                    sb.append('\n');
                    sb.append("وضعیت فعلی: " + VpnState.statusText);
                    sb.append('\n');
                    // The exit IP line is added only when VpnState.lastText is set, and the device
                    // line only when a tunnel config could be loaded.
                    if (VpnState.lastText != null) {
                        sb.append("آی‌پی خروجی: " + VpnState.lastText);
                        sb.append('\n');
                    }
                    if (deviceConfig != null) {
                        sb.append("دستگاه DAITA: ".concat(deviceConfig.tunnelAddress));
                        sb.append('\n');
                    }
                    final Context prefsContext = mainViewModel.activity;
                    final SharedPreferences sharedPreferences = prefsContext.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE);
                    final String offMode = "off";
                    String splitMode = sharedPreferences.getString("split_mode", offMode);
                    if (splitMode == null) {
                        splitMode = offMode;
                    }
                    String splitSummary;
                    // Any stored mode other than "off" counts as on. The summary then holds the
                    // size of the split_apps set, passed through UiUtils.toPersianDigits, and a
                    // missing set counts as zero.
                    if (splitMode.equals("off")) {
                        splitSummary = "خاموش";
                    } else {
                        final SharedPreferences splitPreferences = prefsContext.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE);
                        final Set emptySet = EmptySet.INSTANCE;
                        Set splitApps;
                        if ((splitApps = splitPreferences.getStringSet("split_apps", emptySet)) == null) {
                            splitApps = emptySet;
                        }
                        splitSummary = UiUtils.toPersianDigits(String.valueOf(splitApps.size())).concat(" برنامه");
                    }
                    sb.append("تونل تقسیم‌شده: " + splitSummary);
                    sb.append('\n');
                    String clientHash = "—";
                    // Catching Throwable means even an Error from the bridge leaves the dash in
                    // place, and the report is still built.
                    try {
                        clientHash = BrarovexBridgeKt.getBrarovexClientHash();
                    } catch (final Throwable ignored) {
                    }
                    try {
                        tlsVersion = BrarovexBridgeKt.getTlsLibraryVersion();
                    } catch (final Throwable ignored) {
                    }
                    sb.append("هستهٔ Brarovex: " + clientHash + " · TLS: " + tlsVersion);
                    sb.append("\n--- daita.log (tail) ---\n");
                    try {
                        final File file = new File(mainViewModel.activity.getFilesDir(), "daita.log");
                        if (file.isFile()) {
                            final Iterator iterator = CollectionsKt.takeLast(FilesKt.readLines(file, Charsets.UTF_8), 40).iterator();
                            while (iterator.hasNext()) {
                                sb.append((String) iterator.next());
                                sb.append('\n');
                            }
                        }
                        else {
                            sb.append("(فایل لاگ وجود ندارد)");
                            sb.append('\n');
                        }
                    }
                    catch (final Exception readError) {
                        sb.append("(خواندن لاگ ناموفق: " + readError.getMessage() + ")");
                        sb.append('\n');
                    }
                    final String report = sb.toString();
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, report);
                    // The report travels as EXTRA_TEXT of a text/plain ACTION_SEND intent wrapped
                    // in a chooser, so the user picks the receiving app.
                    mainViewModel.activity.startActivity(Intent.createChooser(intent, "ارسال گزارش"));
                    break;
                }
                case 0: {
                    mainViewModel.getClass();
                    new MainDialog(mainViewModel.activity, 2).show();
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (final Throwable thrown) {
            // rethrow throws by itself, so this throw statement never completes; it only lets the
            // compiler see that the catch block cannot fall through.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
