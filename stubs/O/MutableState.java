// Stand-in for androidx.compose.runtime.MutableState (VpnScreenContent's and VpnActionHandler's name).
package O;

public interface MutableState extends runtime.MutableValue {
}
