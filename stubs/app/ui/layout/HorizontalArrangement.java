// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (VpnScreensKt's name).
package app.ui.layout;

public interface HorizontalArrangement {
}
