// Stand-in for kotlinx.coroutines.CancellableContinuation (a frame-clock awaiter) under the name coroutines.Waiter.
package coroutines;

public interface Waiter extends kotlin.coroutines.Continuation<Object> {
}
