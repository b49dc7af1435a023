// Stand-in for androidx.compose.ui.Alignment.Companion (VpnScreensKt's name).
package app.ui.modifier;

/**
 * Holds only these seven alignments; Compose's companion also has TopCenter, BottomEnd and the
 * others.
 */
public final class Alignments {
    public static final standin.BiasAlignment start = standin.BiasAlignment.START;
    public static final standin.BiasAlignment centerHorizontally = standin.BiasAlignment.CENTER_HORIZONTALLY;
    public static final standin.BiasAlignment top = standin.BiasAlignment.TOP;
    public static final standin.BiasAlignment centerVertically = standin.BiasAlignment.CENTER_VERTICALLY;
    public static final standin.BiasAlignment bottom = standin.BiasAlignment.BOTTOM;
    public static final standin.BiasAlignment center = standin.BiasAlignment.CENTER;
    public static final standin.BiasAlignment topStart = standin.BiasAlignment.TOP_START;

    private Alignments() {
    }
}
