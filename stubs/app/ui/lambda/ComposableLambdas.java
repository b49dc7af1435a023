// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under VpnScreensKt's name.
package app.ui.lambda;

public class ComposableLambdas {
    protected ComposableLambdas() {
    }

    /** {@code rememberComposableLambda(key, tracked = true, block)}. */
    public static ComposableLambda remember(int key, Object block, runtime.Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        ComposableLambda lambda;
        if (remembered instanceof ComposableLambda) {
            lambda = (ComposableLambda) remembered;
            lambda.update(block);
        } else {
            lambda = new ComposableLambda(key, block, true);
            composer.updateRememberedValue(lambda);
        }
        composer.endReplaceGroup();
        return lambda;
    }
}
