/*
 * Runs a VPN service that drives a native engine over an Android tun interface, and is started,
 * stopped or reduced to traffic blocking by intent actions. A connect spawns a worker thread whose
 * loop probes the server, builds the tun, hands its descriptor to the engine, and polls the
 * engine's stats JSON each second, retrying with backoff or fixed waits when an attempt fails or
 * stalls. Each loop carries the generation number it started with; connect, disconnect, revoke and
 * destroy bump the shared generation, so an older loop sees it is superseded and exits without
 * touching newer state. When the kill switch is enabled, a blocking tunnel from KillSwitch holds
 * traffic between attempts and after the loop ends.
 */
package xyz.solvivik.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import app.vpn.daita.VpnHelpers
import killswitch.KillSwitch
import org.json.JSONObject
import app.tunnel.ConnectionState
import app.tunnel.DeviceConfig
import app.tunnel.VpnConfigs
import app.tunnel.VpnState
import app.tunnel.UiUtils.toPersianDigits
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

/**
 * The DAITA [VpnService]: runs the native engine over a tun and keeps re-establishing it while
 * [shouldRun], falling back to a kill-switch tunnel when enabled.
 */
class DaitaVpnService : VpnService() {

    companion object {
        private const val TAG = "DaitaVpn"
        const val CHANNEL_ID = "najva_vpn"
        const val ACTION_CONNECT = "xyz.solvivik.vpn.DAITA_CONNECT"
        const val ACTION_DISCONNECT = "xyz.solvivik.vpn.DAITA_DISCONNECT"
        const val ACTION_BLOCK = "xyz.solvivik.vpn.DAITA_BLOCK"

        /**
         * Phase codes arrive both through onTunnelPhase and in the "phase" field of the stats
         * JSON; codes 1 to 5 are ordered, so comparisons such as phase >= PHASE_RELAY_OK depend on
         * this numbering.
         */
        private const val PHASE_PARENT_UP = 1
        private const val PHASE_RELAY_OK = 2
        private const val PHASE_EPHEMERAL_APPLIED = 3
        private const val PHASE_HANDSHAKE_CONFIRMED = 4
        private const val PHASE_DATA_PATH_LIVE = 5
        private const val PHASE_ERROR = 100
        private const val PHASE_STOPPED = 101

        /** The native DAITA engine (JNI). */
        init { System.loadLibrary("panah_daita") }

        /** Latest stats JSON from the native engine; the connection loop refreshes it each poll. */
        @Volatile
        var statsJson: String? = null
            /**
             * Only this class writes it; it stays null if the engine returned nothing or the stats
             * call threw.
             */
            private set

        /** The connection loop of [service] for [generation] (the thread body ConnectJob kind 1 runs). */
        @JvmStatic
        fun runConnectionLoop(service: DaitaVpnService, generation: Int): Any {
            // Runs the loop on the calling thread and returns only after that loop has ended.
            service.connectionLoop(generation)
            return Unit
        }
    }

    /**
     * The descriptor currently handed to the engine; connectionLoop sets it after establishTun,
     * and closeTun closes it and clears it.
     */
    private var tun: ParcelFileDescriptor? = null
    /**
     * Cleared by disconnect, revoke, destroy and finishLoop; the loop, its one-second poll and
     * sleepInterruptibly all check it, so a stop ends a wait within one sleep slice.
     */
    @Volatile private var shouldRun = false
    /**
     * Bumped by every connect, disconnect, revoke and destroy; a loop whose captured value no
     * longer matches treats itself as superseded and leaves the tun, engine and kill-switch state
     * to the newer owner.
     */
    @Volatile private var generation = 0
    /** Set once the engine reports a phase at or past PHASE_RELAY_OK; cleared for each new tunnel. */
    @Volatile private var sawRelayOk = false
    /** The kill-switch tunnel that blocks traffic while no real tunnel is up. */
    @Volatile private var blockedTun: ParcelFileDescriptor? = null
    /** True once the engine reported PHASE_DATA_PATH_LIVE for the current tunnel. */
    @Volatile private var dataPathLive = false

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_CONNECT -> startVpn()
            ACTION_DISCONNECT -> stopVpn()
            ACTION_BLOCK -> blockOnly()
        }
        // Unknown or null actions do nothing; START_NOT_STICKY keeps the system from restarting
        // the service with a null intent after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        shouldRun = false
        // The bump comes before teardown, so a running loop sees it is stale: its finally block
        // skips stopNative and its finishLoop returns early, leaving shutdown to this method.
        generation += 1
        stopNative()
        closeTun()
        dropBlocking()
        super.onDestroy()
    }

    override fun onRevoke() {
        shouldRun = false
        generation += 1
        // Captured before closeTun clears the field, so DISCONNECTED is published only if a tunnel
        // was up when the permission was revoked.
        val hadTunnel = tun != null
        stopNative()
        closeTun()
        dropBlocking()
        if (hadTunnel) {
            VpnState.publish(ConnectionState.DISCONNECTED, "قطع شد", "")
        }
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /** Called by the native engine whenever the tunnel moves to another phase. */
    fun onTunnelPhase(phase: Int, message: String) {
        Log.i(TAG, "phase $phase: $message")
        when (phase) {
            PHASE_PARENT_UP, PHASE_RELAY_OK, PHASE_EPHEMERAL_APPLIED, PHASE_HANDSHAKE_CONFIRMED -> {
                // PHASE_PARENT_UP leaves sawRelayOk unchanged; phases 2, 3 and 4 set it, and each
                // of the four shows the engine's message in the notification.
                if (phase >= PHASE_RELAY_OK) sawRelayOk = true
                VpnState.publish(ConnectionState.CONNECTING, "در حال اتصال…", message)
                startForegroundCompat(message)
            }
            PHASE_DATA_PATH_LIVE -> {
                dataPathLive = true
                VpnState.publish(ConnectionState.CONNECTED, "متصل و امن", "")
                startForegroundCompat("DAITA — متصل و امن")
            }
            // Only the text changes here; the polling loop reads PHASE_ERROR from the stats and
            // decides how long to wait before retrying.
            PHASE_ERROR -> VpnState.updateText("اتصال مجدد", message)
        }
    }

    /** Starts a new connection loop on its own thread, tagged with a fresh [generation]. */
    private fun startVpn() {
        // A second connect while a loop runs is ignored, so this method never starts two loops at
        // once.
        if (shouldRun) return
        shouldRun = true
        generation += 1
        val myGeneration = generation
        startForegroundCompat("در حال اتصال…")
        // The captured value is passed instead of reading the field later, because generation may
        // change before the thread starts.
        thread(name = "daita-conn-$myGeneration") { connectionLoop(myGeneration) }
    }

    /** Raises only the kill-switch tunnel, when no connection is running. */
    private fun blockOnly() {
        // Acts only when nothing is connecting and no block is held; if the blocking tunnel cannot
        // be created, the foreground notification started just before is withdrawn and the service
        // stops.
        if (!shouldRun && blockedTun == null && KillSwitch.killSwitchEnabled(this)) {
            startForegroundCompat("قفل اینترنت — Kill Switch")
            blockedTun = KillSwitch.createBlockingTunnel(this)
            if (blockedTun != null) {
                VpnState.publish(ConnectionState.DISCONNECTED, "اینترنت قفل است",
                    "Kill Switch فعال — دکمه\u0654 اتصال را برای وصل شدن بزنید")
                return
            }
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    private fun connectionLoop(myGeneration: Int) {
        // Each pass of the while loop is one attempt, including unreachable-server retries;
        // attempt feeds both backoffMs and the attempt number shown to the user.
        var attempt = 0
        while (shouldRun && generation == myGeneration) {
            attempt += 1
            // A missing device config is not retried: the loop ends through finishLoop, which may
            // raise the kill switch.
            val cfg = VpnHelpers.loadTunnelConfig(this) ?: run {
                VpnState.publish(ConnectionState.ERROR, "خطا",
                    "این گوشی برای DAITA ثبت نشده — دوباره وصل شوید")
                finishLoop(myGeneration)
                return
            }

            // Only establish the tun once the server answers a plain TCP connect.
            if (!serverReachable(cfg)) {
                VpnState.publish(ConnectionState.CONNECTING, "در حال اتصال…",
                    "ارتباط برقرار نیست — تلاش ${toPersianDigits(attempt.toString())}")
                // Example: the third failed probe waits backoffMs(3) = 15 s; from the fourth on
                // the wait stays at 20 s.
                if (!sleepInterruptibly(myGeneration, backoffMs(attempt))) return finishLoop(myGeneration)
                continue
            }

            // A null from establishTun and a thrown exception both end the loop; the error is
            // published only while this loop is current, so a stale loop cannot overwrite newer
            // state.
            val tunFd = try {
                establishTun(cfg) ?: run {
                    if (generation == myGeneration) {
                        VpnState.publish(ConnectionState.ERROR, "خطا", "ساخت تونل ناموفق بود (اجازه VPN؟)")
                    }
                    finishLoop(myGeneration)
                    return
                }
            } catch (e: Exception) {
                Log.e(TAG, "establish failed", e)
                if (generation == myGeneration) {
                    VpnState.publish(ConnectionState.ERROR, "خطا", e.message ?: "establishTun")
                }
                finishLoop(myGeneration)
                return
            }
            tun = tunFd
            // The blocking tunnel is dropped only once the real tun exists, so with the kill
            // switch on traffic stays blocked until then; both phase flags are reset so callbacks
            // from the previous attempt do not count for this one.
            dropBlocking()
            dataPathLive = false
            sawRelayOk = false
            VpnState.publish(ConnectionState.CONNECTING, "در حال اتصال…",
                "تلاش ${toPersianDigits(attempt.toString())} — برقراری تونل والد")

            try {
                try {
                    // The config is reloaded instead of reusing cfg; if it has vanished since the
                    // probe, the exception goes to the inner catch and the attempt is retried.
                    val engineCfg = VpnHelpers.loadTunnelConfig(this)?.let {
                        VpnHelpers.tunnelConfigToJson(it)
                    } ?: throw IllegalStateException("کانفیگ دستگاه گم شد")
                    if (!nativeStart(tunFd.fd, engineCfg, filesDir.absolutePath + "/daita.log")) {
                        throw IllegalStateException("راه\u200cاندازی هسته DAITA ناموفق بود")
                    }
                    Log.i(TAG, "nativeStart ok — waiting for tunnel phases")
                    // Checked after nativeStart returns, because a disconnect during the call
                    // bumps generation; finishLoop then returns early and the finally block skips
                    // stopNative.
                    if (generation != myGeneration) {
                        finishLoop(myGeneration)
                        return
                    }

                    // Poll the engine's stats once a second until the attempt ends.
                    var noPhasePolls = 0
                    var parentWaitSecs = 0
                    var stalled = false
                    var relayWasOk = false
                    parentwait@ while (shouldRun && generation == myGeneration) {
                        // Waits one second in ten 100 ms slices, so a stop is noticed within about
                        // 100 ms.
                        var ticks = 0; while (ticks < 1000 && shouldRun && generation == myGeneration) { Thread.sleep(100); ticks += 100 }
                        if (!shouldRun || generation != myGeneration) break@parentwait
                        val json = runCatching { nativeGetStats() }.getOrNull()
                        statsJson = json
                        val ph = if (json != null) parsePhase(json) else -1
                        // noPhasePolls counts consecutive polls without a phase of at least
                        // PHASE_PARENT_UP, including null or unparsable stats; after 20 of them,
                        // about 20 s, the else branch ends the attempt. parentWaitSecs counts
                        // consecutive seconds at PHASE_PARENT_UP before any relay phase, and any
                        // other phase resets it.
                        noPhasePolls = if (ph >= PHASE_PARENT_UP) 0 else noPhasePolls + 1
                        parentWaitSecs = if (ph == PHASE_PARENT_UP && !sawRelayOk) parentWaitSecs + 1 else 0
                        when (ph) {
                            PHASE_DATA_PATH_LIVE -> if (dataPathLive) VpnState.updateText("متصل و امن", detailFor(ph))
                            PHASE_ERROR -> {
                                // Whether the relay was reached in this attempt decides between
                                // the 30 s wait and the normal backoff below.
                                relayWasOk = sawRelayOk
                                break@parentwait
                            }
                            PHASE_STOPPED -> break@parentwait
                            else -> if (noPhasePolls >= 20) break@parentwait
                        }
                        // Parent is up but the relay never answered: end this attempt.
                        if (parentWaitSecs >= 75 && !sawRelayOk) {
                            Log.i(TAG, "relay silent ${parentWaitSecs}s after parent up — aborting attempt (the relay latch releases the dead ephemeral; the retry lands on the parent)")
                            stalled = true
                            break@parentwait
                        }
                    }

                    // Both checks end through finishLoop, which does nothing for a stale
                    // generation and tears everything down for a current one whose shouldRun was
                    // cleared.
                    if (generation != myGeneration) {
                        finishLoop(myGeneration)
                        return
                    }
                    if (!shouldRun) {
                        finishLoop(myGeneration)
                        return
                    }
                    VpnState.publish(ConnectionState.CONNECTING, "اتصال مجدد",
                        if (stalled) "رله در حال آزادسازی هویت قبلی است — چند ثانیه صبر می\u200cکنیم…"
                        else if (relayWasOk) "رله در حال آزادسازی هویت قبلی است — ۳۰ ثانیه صبر می\u200cکنیم…"
                        else "اتصال برقرار نشد — تلاش ${toPersianDigits((attempt + 1).toString())}")
                    // Example: after a plain failure on attempt 2 the wait is backoffMs(3) = 15 s;
                    // a stall waits 5 s and an error after relay contact waits 30 s, whatever the
                    // attempt count.
                    val waitMs = if (stalled) 5_000L else if (relayWasOk) 30_000L else backoffMs(attempt + 1)
                    if (!sleepInterruptibly(myGeneration, waitMs)) {
                        finishLoop(myGeneration)
                        return
                    }
                } catch (e: Exception) {
                    // Exceptions here, including a failed nativeStart, lead to a retry only while
                    // this loop is current and running; otherwise the loop ends quietly.
                    if (generation == myGeneration && shouldRun) {
                        Log.e(TAG, "connection error", e)
                        VpnState.publish(ConnectionState.CONNECTING, "در حال اتصال…",
                            "اتصال برقرار نشد — تلاش ${toPersianDigits((attempt + 1).toString())}")
                        if (!sleepInterruptibly(myGeneration, backoffMs(attempt))) {
                            finishLoop(myGeneration)
                            return
                        }
                    } else {
                        finishLoop(myGeneration)
                        return
                    }
                }
            } finally {
                // Only the current generation stops the engine, since a newer loop may already
                // have started it again; the local descriptor is closed in either case.
                if (generation == myGeneration) stopNative()
                closeLocal(tunFd)
            }
        }
        finishLoop(myGeneration)
    }

    private fun establishTun(cfg: DeviceConfig): ParcelFileDescriptor? {
        // parseCidr yields an address and prefix pair. All IPv4 and IPv6 routes go into the tun,
        // DNS falls back to a fixed address when VpnConfigs has none, and the split-tunnel rules
        // from VpnHelpers are applied last, just before establish.
        val v4 = VpnHelpers.parseCidr(cfg.tunnelAddress)
        val b = Builder().addAddress(v4.first, v4.second)
            .addRoute("0.0.0.0", 0)
            .addRoute("::", 0)
            .addRoute("2000::", 3)
            .addDnsServer(VpnConfigs.getVpnAddress(this) ?: "10.64.0.1")
            .setMtu(1280)
            .setSession(getString(R.string.vpn_session_name))
            .setBlocking(true)
        cfg.tunnelAddress6?.let { v6line ->
            val v6 = VpnHelpers.parseCidr(v6line); b.addAddress(v6.first, v6.second)
        }
        VpnHelpers.applySplitTunnel(this, b)
        return b.establish()   // null when VPN consent is missing
    }

    /** Releases the kill-switch tunnel, if one is held. */
    private fun dropBlocking() {
        blockedTun?.let { dev ->
            KillSwitch.blockingActive = false
            try { dev.close() } catch (_: Exception) {}
            blockedTun = null
        }
    }

    /** Raises the kill-switch tunnel when it is enabled and not already held. */
    private fun holdBlocking() {
        // Unlike finishLoop, a failed creation here does not stop the service; the caller keeps
        // running.
        if (blockedTun == null && KillSwitch.killSwitchEnabled(this)) {
            blockedTun = KillSwitch.createBlockingTunnel(this)
            if (blockedTun != null) startForegroundCompat("قفل اینترنت — Kill Switch")
        }
    }

    /** 5 s per attempt, capped at 20 s. */
    private fun backoffMs(attempt: Int): Long = (attempt.coerceAtLeast(1) * 5_000L).coerceAtMost(20_000L)

    /**
     * Closes only the descriptor it is given and leaves the tun field untouched.
     */
    private fun closeLocal(descriptor: ParcelFileDescriptor?) {
        if (descriptor != null) {
            try { descriptor.close() } catch (e: Exception) { Log.w(TAG, "tun close: ${e.message}") }
        }
    }

    private fun closeTun() {
        try { tun?.close() } catch (e: Exception) { Log.w(TAG, "tun close: ${e.message}") }
        tun = null
    }

    private fun createNotificationChannel() {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Calling this on every onCreate is harmless, because creating a channel with an existing
        // ID only updates that channel.
        val channel = NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW)
        nm.createNotificationChannel(channel)
    }

    /**
     * Only the data-path phase has detail text, and the polling loop calls this only in that case.
     */
    private fun detailFor(phase: Int): String =
        if (phase == PHASE_DATA_PATH_LIVE) "تونل DAITA + کلید مقاوم کوانتومی فعال است" else ""

    /** Ends the loop of [myGeneration]: tears the tunnel down and falls back to the kill switch if enabled. */
    private fun finishLoop(myGeneration: Int) {
        // A stale loop returns at once, so it cannot clear shouldRun or close a newer generation's
        // tun. Only CONNECTING or DISCONNECTING turn into DISCONNECTED, so an ERROR published just
        // before stays visible. With a blocking tunnel the service stays in the foreground;
        // otherwise it leaves the foreground and stops.
        if (generation != myGeneration) return
        shouldRun = false
        closeTun()
        stopNative()
        dataPathLive = false
        if (VpnState.phase == ConnectionState.CONNECTING || VpnState.phase == ConnectionState.DISCONNECTING) {
            VpnState.publish(ConnectionState.DISCONNECTED, "قطع است", "")
        }
        if (KillSwitch.killSwitchEnabled(this)) {
            if (blockedTun == null) blockedTun = KillSwitch.createBlockingTunnel(this)
            if (blockedTun != null) {
                startForegroundCompat("قفل اینترنت — Kill Switch")
                if (VpnState.phase == ConnectionState.DISCONNECTED) {
                    // Keeps the current status text and replaces only the detail line.
                    VpnState.publish(ConnectionState.DISCONNECTED, VpnState.statusText, "اینترنت قفل است — Kill Switch فعال")
                }
                return
            }
        }
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    private fun parsePhase(json: String): Int = try {
        // A missing field or malformed JSON gives -1, which the polling loop counts as a poll
        // without a phase.
        JSONObject(json).optInt("phase", -1)
    } catch (e: Exception) { -1 }

    private fun startForegroundCompat(text: String) {
        val pi = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_vpn_notification)
            .setContentTitle(getString(R.string.notification_channel_name))
            .setContentText(text)
            .setContentIntent(pi)
            .setColor(0xFFC5F94B.toInt())
            .setOngoing(true)
            .build()
        // Notification ID 1 is reused, so each call replaces the same notification's text; API 34
        // and above also require a foreground service type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        } else {
            startForeground(1, notification)
        }
    }

    private fun stopNative() {
        // Catching Throwable keeps errors from the JNI call from escaping, so teardown continues
        // past it.
        try { nativeStop() } catch (e: Throwable) { Log.w(TAG, "nativeStop: ${e.message}") }
    }

    /** User disconnect: stops the current generation and holds the kill switch if enabled. */
    private fun stopVpn() {
        // The generation bump makes the running loop's finishLoop return early, so this method
        // performs the teardown and publishes the final state itself; with the kill switch held,
        // the service stays in the foreground.
        VpnState.publish(ConnectionState.DISCONNECTING, "در حال قطع…", "")
        shouldRun = false
        generation += 1
        stopNative()
        closeTun()
        startForegroundCompat("در حال قطع…")
        if (KillSwitch.killSwitchEnabled(this)) {
            if (blockedTun == null) blockedTun = KillSwitch.createBlockingTunnel(this)
            if (blockedTun != null) {
                startForegroundCompat("قفل اینترنت — Kill Switch")
                VpnState.publish(ConnectionState.DISCONNECTED, "اینترنت قفل است", "Kill Switch فعال — برای وصل شدن، دکمه\u0654 اتصال را بزنید")
                return
            }
        }
        VpnState.publish(ConnectionState.DISCONNECTED, "قطع است", "")
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /** True when any of the server's probe addresses accepts a TCP connection within 4 s. */
    private fun serverReachable(cfg: DeviceConfig): Boolean {
        return try {
            // The host is the endpoint text before its first colon. Both addresses are tried in
            // order with a 4 s timeout each, stopping at the first success, so a fully failed
            // probe takes about 8 s; an error while building the addresses returns false.
            val host = cfg.serverEndpoint.split(":").first()
            listOf(InetSocketAddress(host, 8443), InetSocketAddress(app.tunnel.ServerConstants.address("203.0.113.10"), 443)).any { addr ->
                try {
                    Socket().use { s ->
                        s.tcpNoDelay = true
                        s.connect(addr, 4_000)
                    }
                    true
                } catch (_: Exception) { false }
            }
        } catch (_: Exception) {
            false
        }
    }

    /** Sleep in small slices so a switch/revoke/stop aborts within ~150 ms, not at the end of a 20 s backoff. */
    private fun sleepInterruptibly(myGeneration: Int, ms: Long): Boolean {
        // Keeps traffic blocked during the wait between attempts when the kill switch is on; a
        // superseded loop raises none, since the newer generation owns the tunnel.
        if (generation == myGeneration) holdBlocking()
        // elapsedRealtime keeps the deadline unaffected by wall-clock changes; callers treat a
        // false result as the end of their loop.
        val deadline = SystemClock.elapsedRealtime() + ms
        while (shouldRun && generation == myGeneration && SystemClock.elapsedRealtime() < deadline) {
            Thread.sleep(150)
        }
        return shouldRun && generation == myGeneration
    }

    /* ---- JNI → the native DAITA engine ----
     * nativeStart takes the tun fd, the config JSON and the log path; nativeGetStats returns the
     * engine's stats JSON. */
    private external fun nativeStart(fd: Int, configJson: String, logPath: String): Boolean
    /**
     * The Boolean result is not used by stopNative.
     */
    private external fun nativeStop(): Boolean
    private external fun nativeGetStats(): String

}
