// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under the name coroutines.WaiterImpl (resume).
package coroutines;

public interface WaiterImpl extends Waiter {
    default void resume(Object value) {
        resumeWith(value);
    }
}
