// Stand-in for androidx.compose.runtime.MutableState (VpnScreensKt's name).
package app.ui.compose;

public interface MutableValue extends runtime.MutableValue {
}
