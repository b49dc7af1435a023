// Stand-in for androidx.compose.ui.Alignment.Vertical (VpnScreenContent's name).
package a0;

public interface VerticalAlignment {
}
