// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its obfuscated name (a is Dispatchers.Main).
package d2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private n_2() {
    }
}
