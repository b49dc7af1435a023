// Stand-in for kotlinx.coroutines.Dispatchers under the name coroutines.CoroutineDispatchers (BACKGROUND is IO).
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchers extends Y1.E_2 {
    public static final CoroutineDispatcher BACKGROUND = b;

    private CoroutineDispatchers() {
    }
}
