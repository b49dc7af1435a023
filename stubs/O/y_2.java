// Stand-in for androidx.compose.runtime's Updater/updateChangedFlags/mutableStateOf/LaunchedEffect statics under their obfuscated names.
package O;

public final class y_2 extends runtime.ComposeNodeUpdater {
    private y_2() {
    }

    /** {@code Updater.set} */
    public static void x(runtime.Composer composer, node.NodeParam setter, Object value) {
        set(composer, setter, value);
    }

    /** {@code updateChangedFlags} */
    public static int A(int flags) {
        return updateChangedFlags(flags);
    }

    /** {@code mutableStateOf} */
    public static o0_2 s(Object value) {
        return mutableStateOf(value);
    }

    /** {@code LaunchedEffect(key, block)} */
    public static void e(runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        effect(composer, block, key);
    }
}
