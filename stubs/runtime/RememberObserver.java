// Stand-in for androidx.compose.runtime.RememberObserver: told when a remembered value enters and leaves the slots.
package runtime;

/**
 * This stub has no onAbandoned, unlike Compose's RememberObserver, which also declares it.
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
