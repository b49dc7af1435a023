// Stand-in for kotlinx.coroutines' launch under the name coroutines.CoroutineResults.
package coroutines;

public final class CoroutineResults extends Y1.CoroutineResults {
    private CoroutineResults() {
    }
}
