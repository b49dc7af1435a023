// Stand-in for androidx.compose.ui.Alignment (VpnScreenContent's name).
package a0;

public interface Alignment {
}
