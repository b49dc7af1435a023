// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under VpnScreenContent's name.
package a0;

public final class LayoutScope extends m_2 {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }
}
