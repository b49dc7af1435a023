// Stand-in for a Compose gesture-detector coroutine body under an invented package: in the pointer-input
// scope it hands each pointer event to the gesture node until cancelled (both kinds alike).
package app.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import s0.C_2
import s0.l_2
import s0.v_2

class A_2(
    private val scope: v_2,
    private val node: V_2,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(receiver: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = {
            (scope as C_2).G0 {
                while (receiver.isActive) node.onEvent(a(l_2.Main))
            }
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
