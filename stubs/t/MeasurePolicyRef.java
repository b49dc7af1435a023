// Stand-in for androidx.compose.ui.layout.MeasurePolicy (VpnScreenContent's column name).
package t;

public interface MeasurePolicyRef {
}
