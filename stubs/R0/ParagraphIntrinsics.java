// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (resolver and typeface tracker) under an invented name.
package R0;

public class ParagraphIntrinsics {
    /** The font family resolver (an N0.k_2). */
    public Object e;
    /** The head of the tracked non-immutable typeface results (H1.f_2 chain), or null. */
    public Object j;

    public ParagraphIntrinsics(Object resolver) {
        this.e = resolver;
    }
}
