/*
 * Extension functions on MainViewModel run endless polling loops and one-shot delayed tasks that
 * read the shared ConnectionStateHolder and write the view model's observable fields. The status
 * loop copies holder values every 250 ms, the traffic loop turns per-uid byte counters into speeds
 * and session and lifetime totals, and the check loop runs the health check and real-IP lookup
 * every 30 s. Network lookups run on Dispatchers.IO and switch to Main to set UI fields.
 * checkExitIp also stores its result in the holder, which the status loop reads on its next pass.
 */
package app.tunnel

import android.content.Context
import android.content.Intent
import android.net.TrafficStats
import android.os.SystemClock
import android.util.Log
import app.vpn.check.initialCheckState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern
import javax.net.ssl.HttpsURLConnection

/**
 * Accepts any string made only of hex digits, dots and colons, so IPv4 and IPv6 text both pass,
 * but it checks characters rather than address structure.
 */
private const val IP_PATTERN = "^[0-9a-fA-F.:]+$"

/** Mirrors the shared connection state into the UI every 250 ms. */
internal suspend fun MainViewModel.pollConnectionStatus(): Nothing {
    while (true) {
        uiState.value = toUiState(ConnectionStateHolder.state)
        statusMessage.value = ConnectionStateHolder.message
        updateExitIp(ConnectionStateHolder.exitIp)
        realIp.value = ConnectionStateHolder.realIp
        val connectedAt = ConnectionStateHolder.connectedAt
        // A connectedAt of 0 or less gives 0 seconds; for example, connected 90500 ms ago gives 90
        // by integer division.
        connectedSeconds.value =
            if (connectedAt > 0L) ((System.currentTimeMillis() - connectedAt) / 1000).toInt() else 0
        delay(250L)
    }
}

/** Samples the app's traffic counters once a second while connected. */
internal suspend fun MainViewModel.pollTrafficStats(): Nothing {
    while (true) {
        if (ConnectionStateHolder.state == ConnectionState.CONNECTED) {
            // The counters are per uid, so they measure bytes sent and received by this app's uid.
            val uid = context.applicationInfo.uid
            val now = SystemClock.elapsedRealtime()
            val rxBytes = TrafficStats.getUidRxBytes(uid)
            val txBytes = TrafficStats.getUidTxBytes(uid)
            // A new connection starts a new session counter.
            if (ConnectionStateHolder.connectedAt != sessionStartedAt) {
                sessionStartedAt = ConnectionStateHolder.connectedAt
                sessionBytes = 0L
                // Clearing lastSampleAt makes the first sample of a new session only set the
                // baseline, so bytes from before the reconnect are not counted.
                lastSampleAt = 0L
            }
            val lastSample = lastSampleAt
            // The first tick only records a baseline; now > lastSample keeps seconds above zero.
            if (lastSample > 0L && now > lastSample) {
                var rxDelta = rxBytes - lastRxBytes
                // A counter that went down yields a negative delta, which is counted as zero.
                if (rxDelta < 0L) {
                    rxDelta = 0L
                }
                var txDelta = txBytes - lastTxBytes
                if (txDelta < 0L) {
                    txDelta = 0L
                }
                val delta = rxDelta + txDelta
                sessionBytes += delta
                if (delta > 0L) {
                    totalUsedBytes += delta
                    // The lifetime total is written only when it grows, and apply() saves it
                    // asynchronously.
                    context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).edit()
                        .putLong("total_used_bytes", totalUsedBytes)
                        .apply()
                }
                // Speeds are in megabits per second; for example, 250000 received bytes over 1.0 s
                // gives 250000 × 8 / 1e6 = 2.0 Mbps.
                val seconds = (now - lastSampleAt) / 1000.0
                downloadMbps.value = rxDelta * 8 / 1E06 / seconds
                uploadMbps.value = txDelta * 8 / 1E06 / seconds
            }
            // Megabytes here are decimal, 1e6 bytes.
            sessionMb.value = sessionBytes / 1E06
            totalMb.value = totalUsedBytes / 1E06
            // The baseline moves on every connected tick, including the first one.
            lastRxBytes = rxBytes
            lastTxBytes = txBytes
            lastSampleAt = now
        }
        delay(1000L)
    }
}

/** Runs the periodic checks every 30 seconds. */
internal suspend fun MainViewModel.runCheckLoop(): Nothing {
    while (true) {
        // fetchRealIp checks the state again itself, so a state change between these two steps is
        // handled there.
        withContext(Dispatchers.IO) { runHealthCheck() }
        if (ConnectionStateHolder.state == ConnectionState.DISCONNECTED ||
            ConnectionStateHolder.state == ConnectionState.ERROR
        ) {
            withContext(Dispatchers.IO) { fetchRealIp() }
        }
        // checkState goes back to initialCheckState after every round.
        checkState.value = initialCheckState
        delay(30000L)
    }
}

/**
 * Runs fetchRealIp on Dispatchers.IO so callers can start it from a Main coroutine.
 */
internal suspend fun MainViewModel.refreshRealIp() {
    withContext(Dispatchers.IO) { fetchRealIp() }
}

/** Asks the tunnel endpoint whether traffic is tunneled and which exit IP it uses. */
internal suspend fun MainViewModel.checkExitIp() {
    try {
        val protocol = context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE)
            .getString("protocol", "brarovex")
        // A missing protocol setting is treated as brarovex. Only daita uses the other endpoint
        // address.
        val base = if ((protocol ?: "brarovex") == "daita") "https://${ServerConstants.address("10.64.0.1")}:8443" else "https://${ServerConstants.address("100.64.0.1")}:8443"
        val connection = URL("$base/api/ip").openConnection() as HttpsURLConnection
        // This connection uses PinnedHostnameVerifier for hostname checking instead of the default
        // verifier.
        connection.hostnameVerifier = PinnedHostnameVerifier()
        connection.connectTimeout = 6000
        connection.readTimeout = 6000
        // Reading the stream sends the request; a timeout or error response throws and ends in the
        // catch block.
        val body = connection.inputStream.bufferedReader().use { it.readText() }
        val json = JSONObject(body)
        connection.disconnect()
        val exitIp = json.optString("exit_ip", "")
        // Missing keys default to false and "", and "" fails the pattern, so an incomplete reply
        // counts as unverified.
        if (json.optBoolean("tunneled", false) && Pattern.compile(IP_PATTERN).matcher(exitIp).matches()) {
            // The holder is set first so the status loop also shows the new exit IP within 250 ms.
            ConnectionStateHolder.exitIp = exitIp
            withContext(Dispatchers.Main) { updateExitIp(exitIp) }
        } else {
            ConnectionStateHolder.exitIp = null
            withContext(Dispatchers.Main) { onExitIpUnverified() }
        }
    } catch (e: Exception) {
        // Any exception, including invalid JSON, clears the exit IP.
        ConnectionStateHolder.exitIp = null
        withContext(Dispatchers.Main) { onExitIpCheckFailed() }
    }
}

/** Looks up the device's own public IP while the tunnel is down. */
internal suspend fun MainViewModel.fetchRealIp() {
    val state = ConnectionStateHolder.state
    if (state == ConnectionState.DISCONNECTED || state == ConnectionState.ERROR) {
        try {
            val connection = URL("https://api.vpn.example:8443/api/ip").openConnection() as HttpURLConnection
            connection.connectTimeout = 6000
            connection.readTimeout = 6000
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val ip = JSONObject(body).optString("ip", "")
            connection.disconnect()
            // Tunnel-internal addresses and the server's own address are not the device's IP.
            if (Pattern.compile(IP_PATTERN).matcher(ip).matches() &&
                !ip.startsWith("10.64.") &&
                !ip.startsWith("100.64.") &&
                ip != "203.0.113.198"
            ) {
                ConnectionStateHolder.realIp = ip
                // A rejected or malformed address leaves both the holder and the UI value
                // unchanged.
                withContext(Dispatchers.Main) { realIp.value = ip }
            }
        } catch (e: Exception) {
            // The previous value stays when the lookup fails.
        }
    }
}

internal suspend fun MainViewModel.clearToastLater() {
    delay(2200L)
    // An empty string hides the toast 2.2 s after this call.
    toastMessage.value = ""
}

internal suspend fun MainViewModel.refreshLater() {
    delay(1200L)
    // Waits 1.2 s and then calls refresh().
    refresh()
}

/** Collects the launchable apps for the split tunnel list, sorted by label. */
internal suspend fun MainViewModel.loadInstalledApps() {
    val appContext = context
    val packageManager = appContext.packageManager
    // Only launcher activities are listed; an app with several of them gets one entry per
    // activity.
    val intent = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
    val apps = ArrayList<AppEntry>()
    try {
        for (info in packageManager.queryIntentActivities(intent, 0)) {
            // Entries without package info are skipped, and the app itself is excluded.
            val packageName = info.activityInfo?.applicationInfo?.packageName ?: continue
            if (packageName == appContext.packageName) {
                continue
            }
            // If the label is missing or cannot be loaded, the package name is used.
            val label = try {
                info.loadLabel(packageManager)?.toString() ?: packageName
            } catch (e: Exception) {
                packageName
            }
            val icon = try {
                info.activityInfo.loadIcon(packageManager)
            } catch (e: Exception) {
                Log.w("SplitTunnel", "icon: " + packageName + ": " + e.message)
                // An app whose icon fails to load is left out entirely, unlike a failed label.
                continue
            }
            apps.add(AppEntry(packageName, label, icon))
        }
    } catch (e: Exception) {
        // If the query fails, the apps collected so far are still published and loading still
        // ends.
        Log.w("SplitTunnel", "app list: " + e.message)
    }
    // The sort ignores case, so "bank" and "Bank" sort together.
    val sorted = apps.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label })
    withContext(Dispatchers.Main) { installedApps.value = sorted; appsLoading.value = false }
}

internal suspend fun MainViewModel.checkExitIpLater() {
    delay(1500L)
    // Runs the exit IP check on Dispatchers.IO after a 1.5 s wait.
    withContext(Dispatchers.IO) { checkExitIp() }
}

/** MainViewModel.uiStateOf, which Kotlin cannot reach through the receiver. */
private fun toUiState(state: ConnectionState): UiState = MainViewModel.uiStateOf(state)
