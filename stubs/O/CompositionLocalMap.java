// Stand-in for androidx.compose.runtime.CompositionLocalMap (VpnScreenContent's name).
package O;

public interface CompositionLocalMap extends runtime.CompositionRef {
}
