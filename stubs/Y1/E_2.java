// Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name (b is Dispatchers.IO).
package Y1;

import kotlinx.coroutines.CoroutineDispatcher;

public class E_2 {
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    protected E_2() {
    }
}
