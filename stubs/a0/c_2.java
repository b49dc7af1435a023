// Stand-in for androidx.compose.ui.Alignment.Companion under its obfuscated name.
package a0;

public final class c_2 {
    public static final standin.BiasAlignment d = standin.BiasAlignment.TOP_START;
    public static final standin.BiasAlignment h = standin.BiasAlignment.CENTER;
    public static final standin.BiasAlignment k = standin.BiasAlignment.BOTTOM_CENTER;
    public static final standin.BiasAlignment m = standin.BiasAlignment.TOP;
    public static final standin.BiasAlignment n = standin.BiasAlignment.CENTER_VERTICALLY;
    public static final standin.BiasAlignment o = standin.BiasAlignment.BOTTOM;
    public static final standin.BiasAlignment p = standin.BiasAlignment.START;
    public static final standin.BiasAlignment q = standin.BiasAlignment.CENTER_HORIZONTALLY;
    public static final standin.BiasAlignment r = standin.BiasAlignment.END;

    private c_2() {
    }
}
