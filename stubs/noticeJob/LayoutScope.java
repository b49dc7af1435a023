// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name.
package noticeJob;

public final class LayoutScope extends a0.m_2 {
    public static final LayoutScope INSTANCE = new LayoutScope();

    private LayoutScope() {
    }
}
