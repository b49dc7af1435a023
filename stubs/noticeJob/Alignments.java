// Stand-in for androidx.compose.ui.Alignment.Companion under an invented name.
package noticeJob;

public final class Alignments {
    public static final standin.BiasAlignment topStart = standin.BiasAlignment.TOP_START;
    public static final standin.BiasAlignment centerVertically = standin.BiasAlignment.CENTER_VERTICALLY;
    public static final standin.BiasAlignment start = standin.BiasAlignment.START;
    public static final standin.BiasAlignment center = standin.BiasAlignment.CENTER;
    public static final standin.BiasAlignment top = standin.BiasAlignment.TOP;
    public static final standin.BiasAlignment TOP_START = standin.BiasAlignment.TOP_START;
    public static final standin.BiasAlignment CENTER = standin.BiasAlignment.CENTER;

    private Alignments() {
    }
}
