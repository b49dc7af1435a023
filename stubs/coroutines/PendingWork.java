// Stand-in for an unidentified kotlinx.coroutines holder of a pending state under the name coroutines.PendingWork.
package coroutines;

public interface PendingWork {
    Object state();
}
