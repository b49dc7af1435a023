// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under an invented name.
package noticeJob;

public final class EmptyModifier extends a0.m_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
