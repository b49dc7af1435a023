// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (VpnScreenContent's name).
package t;

public interface Spacing {
}
