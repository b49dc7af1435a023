package app.tunnel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's background tasks as coroutine blocks (what launch takes): [kind] picks the body
 * among the functions of VpnBackgroundJob.kt, in file order — 0 status poll, 1 traffic sampling,
 * 2 check loop, 3 real-IP refresh, 4 exit-IP check, 5 real-IP lookup, 6 notice clearing, 7 delayed
 * refresh, 8 installed-apps loading, 9 delayed exit-IP check.
 */
open class VpnBackgroundJob(
    @JvmField val viewModel: MainViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts run in the caller's continuation without dispatching and returns COROUTINE_SUSPENDED
     * if it suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val vm = viewModel
        // The kind numbers are fixed by callers; any value other than 0..8 runs checkExitIpLater,
        // not only 9.
        when (kind) {
            0 -> vm.pollConnectionStatus()
            1 -> vm.pollTrafficStats()
            2 -> vm.runCheckLoop()
            3 -> vm.refreshRealIp()
            4 -> vm.checkExitIp()
            5 -> vm.fetchRealIp()
            6 -> vm.clearToastLater()
            7 -> vm.refreshLater()
            8 -> vm.loadInstalledApps()
            else -> vm.checkExitIpLater()
        }
    }
}

/** VpnBackgroundJob under the name MainViewModel uses. */
class ViewModelTask(viewModel: MainViewModel, completion: Continuation<*>?, kind: Int) :
    VpnBackgroundJob(viewModel, completion, kind)
