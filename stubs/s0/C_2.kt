// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl under its obfuscated
// name: v is the current event, G0 is awaitPointerEventScope, and dispatch hands it the next event.
package s0

import kotlinx.coroutines.channels.Channel

class C_2 : v_2 {
    @JvmField var v: PointerEvent = PointerEvent(emptyList())
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    /** Delivers a pointer event to the scope awaiting one. */
    fun dispatch(event: PointerEvent) {
        events.trySend(event)
    }

    suspend fun <R> G0(block: suspend B_2.() -> R): R = B_2(this).block()

    internal suspend fun next(): PointerEvent {
        val event = events.receive()
        v = event
        return event
    }
}
