// Stand-in for androidx.compose.ui.layout.MeasurePolicy (VpnScreensKt's name).
package app.ui.layout;

public interface MeasurePolicy {
}
