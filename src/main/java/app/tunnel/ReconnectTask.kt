package app.tunnel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Reconnects after a setting that needs a new tunnel changed (kind 0: the protocol, kind 1: the DNS
 * blocklists): waits until the tunnel the view model stopped is down (at most 15 s), then connects.
 */
class ReconnectTask(
    private val viewModel: MainViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        var waited = 0L
        // Polls every 250 ms, at most 60 times (15 000 ms), until the tunnel is down or failed.
        while (waited < 15000L &&
            VpnState.phase != ConnectionState.DISCONNECTED && VpnState.phase != ConnectionState.ERROR
        ) {
            delay(250L)
            waited += 250L
        }
        // Reached after the timeout too, so connect is always tried.
        delay(300L)
        viewModel.connect()
    }
}
