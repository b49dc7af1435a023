package killswitch

import android.content.Context
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.util.Log
import handover.HandoverState

/**
 * The kill switch: its setting (the "kill_switch" preference the settings screen writes) and the
 * blocking tunnel that holds all traffic while no VPN is up.
 */
object KillSwitch {
    /** Whether the blocking tunnel is up; the same flag as handover.HandoverState.active. */
    @JvmStatic
    var blockingActive: Boolean
        get() = HandoverState.active
        set(value) { HandoverState.active = value }

    @JvmStatic
    fun killSwitchEnabled(context: Context): Boolean =
        context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getBoolean("kill_switch", false)

    /**
     * Raises a tunnel that routes every IPv4 and IPv6 address into the service and never reads it,
     * so no traffic leaves the device; null when the system refuses (no VPN consent).
     */
    @JvmStatic
    fun createBlockingTunnel(service: VpnService): ParcelFileDescriptor? {
        return try {
            val tun = service.Builder()
                .setSession("Kill Switch")
                .addAddress("10.255.255.1", 32)
                .addAddress("fd00:ffff::1", 128)
                .addRoute("0.0.0.0", 0)
                .addRoute("::", 0)
                .setBlocking(true)
                .establish()
            blockingActive = tun != null
            tun
        } catch (e: Exception) {
            Log.w("KillSwitch", "blocking tunnel: " + e.message)
            blockingActive = false
            null
        }
    }
}
