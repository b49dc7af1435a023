// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its obfuscated name (d = rememberComposableLambda).
package W;

public final class k_2 extends app.ui.lambda.ComposableLambdas {
    private k_2() {
    }

    public static app.ui.lambda.ComposableLambda d(int key, Object block, runtime.Composer composer) {
        return remember(key, block, composer);
    }
}
