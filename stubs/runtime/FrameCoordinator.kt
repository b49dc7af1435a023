// Stand-in for androidx.compose.runtime.Recomposer (its state lock, frame awaiters and close cause) under the name runtime.FrameCoordinator (ActionTask kind 9).
package runtime

class FrameCoordinator {
    /** The state, as a holder of its current value. */
    class StateHolder(var value: CoordinatorState)

    val lock = Any()
    val state = StateHolder(CoordinatorState.Idle)
    var closeCause: Throwable? = null
    private val awaiters = ArrayDeque<kotlinx.coroutines.CancellableContinuation<Unit>>()

    /** The next frame awaiter to resume, or null; call under [lock]. */
    fun nextAwaiter(): kotlinx.coroutines.CancellableContinuation<Unit>? = awaiters.removeFirstOrNull()
}
