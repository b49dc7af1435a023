// Stand-in for androidx.compose.runtime.CompositionLocalMap (VpnScreensKt's name).
package app.ui.compose;

public interface CompositionRef extends runtime.CompositionRef {
}
