// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: the one composable-lambda type (W.e_2, lambda(s).ContentSlot).
package app.ui.lambda;

/**
 * Wraps a composable body ({@code (Composer, Int)}, {@code (scope, Composer, Int)} ...) in a group of its key. The
 * remembered instance gets the body of the current pass, so the captured values are always fresh.
 */
public class ComposableLambda implements W.e_2, lambda.ContentSlot, lambdas.ContentSlot,
        kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
    public final int key;
    private Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /** Gives this lambda the body of the current pass. */
    public void update(Object block) {
        // Nothing is recomposed here; in Compose, a new body for a tracked lambda invalidates the
        // scopes that read it.
        this.block = block;
    }

    public Object block() {
        return block;
    }

    private runtime.Composer start(Object composer) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startRestartGroup(key);
        return c;
    }

    private static Object end(runtime.Composer c, Object result) {
        c.endRestartGroup();
        return result;
    }

    /** {@code invoke(composer, changed)} */
    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer c = start(composer);
        return end(c, ((kotlin.jvm.functions.Function2) block).invoke(c, changed));
    }

    /** {@code invoke(scope, composer, changed)} */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        runtime.Composer c = start(composer);
        return end(c, ((kotlin.jvm.functions.Function3) block).invoke(scope, c, changed));
    }

    /** {@code invoke(p1, p2, composer, changed)} */
    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        runtime.Composer c = start(composer);
        return end(c, ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, c, changed));
    }

    @Override
    public Object invoke(runtime.Composer composer, int changed) {
        return invoke((Object) composer, (Object) Integer.valueOf(changed));
    }

    @Override
    public Object invokeWith(Object scope, runtime.Composer composer, Integer changed) {
        return invoke(scope, (Object) composer, (Object) changed);
    }
}
