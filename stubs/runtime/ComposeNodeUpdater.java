// Stand-in for androidx.compose.runtime.Updater, updateChangedFlags, mutableStateOf and LaunchedEffect (merged statics).
package runtime;

public class ComposeNodeUpdater {
    protected ComposeNodeUpdater() {
    }

    /** {@code Updater.set(composer, value, block)}: runs the node setter on the current node. */
    public static void set(Composer composer, node.NodeParam setter, Object value) {
        composer.apply(value, setter);
    }

    /** {@code updateChangedFlags}: keeps the low bits the callee reads. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0x49249249 * 2;
        return (flags & ~(lowBits | highBits)) | (lowBits >> 1) | highBits;
    }

    /** {@code mutableStateOf(value)}. */
    public static O.o0_2 mutableStateOf(Object value) {
        return new O.o0_2(value);
    }

    /** {@code LaunchedEffect(key, block)}: launches {@code block} once per key, cancelled when the group leaves. */
    public static void effect(Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof LaunchedEffect && java.util.Objects.equals(((LaunchedEffect) remembered).key, key)) {
            return;
        }
        composer.updateRememberedValue(new LaunchedEffect(composer, key, block));
    }

    /** Sets the compound key hash on the current node when it differs from the remembered one. */
    public static void applyKeyHash(int hash, Composer composer, int value, node.NodeParam setter) {
        // This always stores and applies; Compose skips both unless inserting or the hash changed.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    /** The coroutine of one LaunchedEffect: started when remembered, cancelled when forgotten. */
    static final class LaunchedEffect implements RememberObserver {
        final Object key;
        private final Composer composer;
        private final kotlin.jvm.functions.Function2 block;
        private kotlinx.coroutines.Job job;

        LaunchedEffect(Composer composer, Object key, kotlin.jvm.functions.Function2 block) {
            this.composer = composer;
            this.key = key;
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            job = kotlinx.coroutines.BuildersKt.launch(composer.effectScope(),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }
}
