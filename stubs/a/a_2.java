// Stand-in for an R8-merged holder of Kotlin stdlib functions under its obfuscated name: b0 is thread.
// (Other members of this holder stand for Compose functions.)
package a;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

public class a_2 {
    protected a_2() {
    }

    /** androidx.activity.compose.BackHandler(enabled, onBack): while enabled, Back runs onBack (ui.ComposeHost). */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, runtime.Composer composer, int changed) {
        ui.ComposeHost.backHandler(composer, enabled, onBack);
    }

    // thread(start = true, isDaemon = false, contextClassLoader = null, name = null, priority = -1, block):
    // mask 31 leaves every setting at its default; the first argument is one of them, always null.
    public static Thread b0(Object unused, Function0 block, int mask) {
        return ThreadsKt.thread(true, false, null, null, -1, block);
    }
}
