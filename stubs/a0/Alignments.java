// Stand-in for androidx.compose.ui.Alignment.Companion (VpnScreenContent's names: vertical = CenterVertically, horizontal = Top, rowVertical = Start).
package a0;

public final class Alignments {
    public static final standin.BiasAlignment vertical = standin.BiasAlignment.CENTER_VERTICALLY;
    public static final standin.BiasAlignment horizontal = standin.BiasAlignment.TOP;
    public static final standin.BiasAlignment rowVertical = standin.BiasAlignment.START;
    public static final standin.BiasAlignment centerStart = standin.BiasAlignment.CENTER_START;

    private Alignments() {
    }
}
