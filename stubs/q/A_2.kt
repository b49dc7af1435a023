// Stand-in for DragGestureNode's event-consumer coroutine (a suspend lambda) under its obfuscated name.
package q

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Takes the node's drag events from its channel and hands each to the node until the channel closes. */
class A_2(private val node: B_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = {
            val channel = node.x
            if (channel != null) {
                for (event in channel) node.handle(event)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
