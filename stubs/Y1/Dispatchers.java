// Stand-in for kotlinx.coroutines.Dispatchers under the name Y1.Dispatchers (IO as a field).
package Y1;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers extends E_2 {
    public static final CoroutineDispatcher IO = b;

    private Dispatchers() {
    }
}
