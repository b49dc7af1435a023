// Stand-in for androidx.compose.ui.Alignment.Horizontal (VpnScreensKt's name).
package app.ui.modifier;

public interface HorizontalAlignment {
}
