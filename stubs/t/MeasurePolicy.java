// Stand-in for androidx.compose.ui.layout.MeasurePolicy (VpnScreenContent's name).
package t;

public interface MeasurePolicy {
}
