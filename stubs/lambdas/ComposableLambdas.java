// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under BottomSheetLambda's name.
package lambdas;

public final class ComposableLambdas extends app.ui.lambda.ComposableLambdas {
    private ComposableLambdas() {
    }

    public static app.ui.lambda.ComposableLambda rememberLambda(int key, Object block, runtime.Composer composer) {
        return remember(key, block, composer);
    }
}
