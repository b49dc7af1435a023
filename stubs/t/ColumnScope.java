// Stand-in for androidx.compose.foundation.layout.ColumnScope (VpnScreenContent's name).
package t;

public interface ColumnScope {
}
