// Stand-in for androidx.compose.runtime.DisposableEffectScope: the receiver of a DisposableEffect body.
package runtime;

/**
 * This stub has no onDispose, unlike Compose's scope, where a DisposableEffect body ends by
 * returning onDispose.
 */
public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }
}
