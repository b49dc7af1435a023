// Stand-in for androidx.compose.ui.Alignment.Companion under an invented name.
package ui;

/**
 * Only vertical centre and bottom exist here, unlike Compose.
 */
public final class Alignments {
    public static final standin.BiasAlignment centerVertically = standin.BiasAlignment.CENTER_VERTICALLY;
    public static final standin.BiasAlignment CENTER_VERTICALLY = standin.BiasAlignment.CENTER_VERTICALLY;
    public static final standin.BiasAlignment BOTTOM = standin.BiasAlignment.BOTTOM;

    private Alignments() {
    }
}
