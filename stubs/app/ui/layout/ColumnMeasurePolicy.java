// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (VpnScreensKt's name).
package app.ui.layout;

public interface ColumnMeasurePolicy {
}
