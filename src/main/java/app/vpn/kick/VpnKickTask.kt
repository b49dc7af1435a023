package app.vpn.kick

import android.content.Context
import app.tunnel.FlagResult
import app.tunnel.InfoEvent
import org.json.JSONObject
import app.vpn.daita.VpnHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.tunnel.MainViewModel
import app.tunnel.VpnState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the server to disconnect the session that uses this code from the given IP.
 *
 * HTTP 409 is reported as a flagged result; the outcome is delivered on the main thread.
 */
class VpnKickTask(
    private val activity: Context,
    private val code: String,
    private val ip: String,
    private val onFlag: suspend (FlagResult) -> Unit,
    private val onInfo: suspend (InfoEvent) -> Unit,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The kick after a connection error (VpnScreenContent, kind 12), as a coroutine block: ends the
     * code's session from this device's public IP, so a stale one does not hold a Brarovex slot, and
     * refreshes the account when one was ended.
     */
    constructor(viewModel: MainViewModel, code: String, completion: Continuation<*>?, kind: Int) : this(
        viewModel.activity, code, VpnState.hint ?: "",
        { result -> if (!result.flag) viewModel.refreshNow(true, false, false) }, { })

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        val result: CodeStatusResult = try {
            val payload = JSONObject()
                .put("code", code)
                .put("ip", ip)
            // A missing or unparsable body arrives as null, which falls through to the error
            // message.
            val (statusCode: Int, responseBody: JSONObject?) = VpnHelpers.postJson(
                "https://api.vpn-service.example:8443/api/brarovex/kick",
                payload
            )
            val body = responseBody
            when {
                // A body with "ok" true wins over any status code, so 409 is only checked when the
                // reply lacks it.
                body != null && body.optBoolean("ok", false) ->
                    FlagResult(false)
                statusCode == 409 ->
                    FlagResult(true)
                else ->
                    InfoEvent(VpnHelpers.errorMessageFor(body, statusCode))
            }
        } catch (exception: Exception) {
            // Any exception from building the payload or posting it becomes this single connection
            // message instead of propagating.
            InfoEvent("ارتباط با سرور برقرار نشد — اینترنت را بررسی کنید.")
        }
        // Callbacks run on the main thread whichever way the request ended.
        withContext(Dispatchers.Main) {
            when (result) {
                is FlagResult -> onFlag(result)
                is InfoEvent -> onInfo(result)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
