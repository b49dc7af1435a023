package app.tunnel

import android.os.Handler
import android.os.Looper

/** VpnState under the name VpnBackgroundJob.kt uses. */
typealias ConnectionStateHolder = VpnState

/**
 * The process-wide connection state. Both VPN services publish into it (from their loop and engine
 * threads), the view model reads it at start and follows it through [listener].
 *
 * Java reads the fields by the names declared here; Kotlin also reads them as [state], [message],
 * [exitIp] and [realIp].
 */
object VpnState {
    /**
     * Volatile so every thread sees the latest phase without locking; publish still locks to
     * change the fields together.
     */
    @JvmField @Volatile var phase: ConnectionState = ConnectionState.DISCONNECTED

    /** The headline of the current phase ("Connecting…", "Connected and secure"). */
    @JvmField @Volatile var statusText: String = "\u0642\u0637\u0639 \u0627\u0633\u062a"

    /** The detail line that came with the last publish (a phase or retry text, or ""). */
    @JvmField @Volatile var subtitle: String = ""

    /** The exit IP while connected; null until it is checked and whenever the tunnel is not up. */
    @JvmField @Volatile var lastText: String? = null

    /** The device's own public IP, looked up while the tunnel is down. */
    @JvmField @Volatile var hint: String? = null

    /** When the tunnel last came up (System.currentTimeMillis), 0 while it is not up. */
    @JvmField @Volatile var connectedAt: Long = 0L

    /** Told (phase, title, detail) after every publish, on the main thread. */
    @JvmField @Volatile var listener: Function3<*, *, *, *>? = null

    var state: ConnectionState
        get() = phase
        set(value) { phase = value }

    val message: String
        get() = statusText

    var exitIp: String?
        get() = lastText
        set(value) { lastText = value }

    var realIp: String?
        get() = hint
        set(value) { hint = value }

    /** Sets the phase and its texts, stamps [connectedAt] when the tunnel comes up, and tells [listener]. */
    @JvmStatic
    fun publish(state: ConnectionState, title: String, detail: String) {
        // Locked so that phase, texts, connectedAt and the exit IP change as one step for readers
        // that also lock.
        synchronized(this) {
            if (state == ConnectionState.CONNECTED) {
                // Repeated CONNECTED publishes keep the first stamp, so the connected time does
                // not reset on text changes.
                if (phase != ConnectionState.CONNECTED || connectedAt == 0L) connectedAt = System.currentTimeMillis()
            } else {
                // Any other phase clears the stamp and the exit IP, which hold only while the
                // tunnel is up.
                connectedAt = 0L
                lastText = null
            }
            phase = state
            statusText = title
            subtitle = detail
        }
        // Called after the lock is released, so listener work never runs while holding it.
        notifyListener(state, title, detail)
    }

    /** [publish] under the name MainViewModel uses. */
    @JvmStatic
    fun update(state: ConnectionState, title: String, detail: String) = publish(state, title, detail)

    /** Changes the texts of the current phase and tells [listener]. */
    @JvmStatic
    fun updateText(title: String, detail: String) {
        synchronized(this) {
            statusText = title
            subtitle = detail
        }
        notifyListener(phase, title, detail)
    }

    @Suppress("UNCHECKED_CAST")
    private fun notifyListener(state: ConnectionState, title: String, detail: String) {
        val target = listener as Function3<Any?, Any?, Any?, Any?>? ?: return
        // Captures the values passed in, not the fields, so a later publish cannot change what
        // this call reports.
        val call = Runnable { target.invoke(state, title, detail) }
        val main = Looper.getMainLooper()
        // Runs inline on the main thread and posts from any other; with no main looper it runs on
        // the caller's thread.
        if (main == null || Looper.myLooper() == main) call.run() else Handler(main).post(call)
    }
}
