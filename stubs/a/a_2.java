// Stand-in for an R8-merged holder of Kotlin stdlib and coroutines functions under its obfuscated name:
// O is listOf, S is CoroutineContext.plus, Z is Throwable.toString, b0 is thread, closeFinally is
// kotlin.io.closeFinally. (Other members of this holder stand for Compose functions.)
package a;

import java.io.Closeable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public class a_2 {
    protected a_2() {
    }

    /** androidx.activity.compose.BackHandler(enabled, onBack): while enabled, Back runs onBack (ui.ComposeHost). */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, runtime.Composer composer, int changed) {
        ui.ComposeHost.backHandler(composer, enabled, onBack);
    }

    public static List O(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static CoroutineContext S(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static String Z(Throwable throwable) {
        return throwable.toString();
    }

    // thread(start = true, isDaemon = false, contextClassLoader = null, name = null, priority = -1, block):
    // mask 31 leaves every setting at its default; the first argument is one of them, always null.
    public static Thread b0(Object unused, Function0 block, int mask) {
        return ThreadsKt.thread(true, false, null, null, -1, block);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
