// Stand-in for androidx.compose.ui.Alignment (VpnScreensKt's name).
package app.ui.modifier;

public interface Alignment {
}
