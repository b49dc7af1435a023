// Stand-in for androidx.compose.ui.Alignment.Vertical (VpnScreensKt's name).
package app.ui.modifier;

public interface VerticalAlignment {
}
