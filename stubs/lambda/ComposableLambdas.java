// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under ComponentsKt's name (create = rememberComposableLambda).
package lambda;

public final class ComposableLambdas extends app.ui.lambda.ComposableLambdas {
    private ComposableLambdas() {
    }

    public static app.ui.lambda.ComposableLambda create(int key, Object block, runtime.Composer composer) {
        return remember(key, block, composer);
    }
}
