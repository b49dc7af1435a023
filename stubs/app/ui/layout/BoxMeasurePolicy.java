// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy (VpnScreensKt's name).
package app.ui.layout;

public interface BoxMeasurePolicy {
}
