package app.tunnel

import app.vpn.daita.VpnHelpers
import java.time.OffsetDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The view model's account tasks as coroutine blocks. Kinds 0 (log in), 1 (redeem a new code) and
 * 2 (a new DAITA device before connecting) enrol this device under the code and hand the reply to
 * DeviceRegistrationCoroutine of the same kind on the main thread. The countdown form shows the time
 * left on the code's last day and, at expiry, says so and refreshes the account, whose reply signs
 * the user out.
 */
class AccountTask private constructor(
    private val viewModel: MainViewModel,
    private val code: String?,
    private val expiresAt: String?,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(viewModel: MainViewModel, code: String, completion: Continuation<*>?, kind: Int) :
        this(viewModel, code, null, kind, null)

    constructor(expiresAt: String, viewModel: MainViewModel, completion: Continuation<*>?) :
        this(viewModel, null, expiresAt, COUNTDOWN, null)

    /**
     * Starts run in the caller's context and returns COROUTINE_SUSPENDED if run suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        if (kind == COUNTDOWN) countdown() else enrol()
    }

    private suspend fun enrol() {
        // Only the code constructor can give a kind other than COUNTDOWN, and it always sets code.
        val code = code!!
        // The network enrolment runs on IO; the reply is handled on the main thread.
        val result = withContext(Dispatchers.IO) { VpnHelpers.enrollDaitaDevice(viewModel.activity, code) }
        onMain(DeviceRegistrationCoroutine(viewModel, result, code, null, kind))
    }

    private suspend fun countdown() {
        // A null or unparsable expiry hides the countdown instead of failing.
        val end = try {
            OffsetDateTime.parse(expiresAt).toInstant().toEpochMilli()
        } catch (e: Exception) {
            viewModel.hoursLeft.value = null
            return
        }
        while (true) {
            val left = end - System.currentTimeMillis()
            // At or past expiry: clear the countdown, announce it with ProbeCoroutine kind 3, then
            // refresh the account.
            if (left <= 0L) {
                viewModel.hoursLeft.value = null
                onMain(ProbeCoroutine(viewModel, null, 3))
                viewModel.refreshNow(true, false, false)
                return
            }
            val seconds = left / 1000
            // E.g. 5,025,000 ms left is 5025 s, shown as 01:23:45.
            viewModel.hoursLeft.value = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            // Waits until just past the next whole second, e.g. 5,025,400 ms left waits 401 ms, so
            // the display changes on the second.
            delay(left % 1000 + 1)
        }
    }

    /** Runs a coroutine body of the project's (a Function2 coroutine class) on the main thread. */
    private suspend fun onMain(block: Function2<*, *, *>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            Y1.x_2.x(Dispatchers.Main, block, continuation)
        }

    private companion object {
        /**
         * Kind 3 selects the countdown instead of an enrolment.
         */
        const val COUNTDOWN = 3
    }
}
