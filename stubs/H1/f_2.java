// Stand-in for androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList under an obfuscated name.
package H1;

/** Links a non-immutable typeface result to the next tracked one; {@link #c} is its typeface now. */
public class f_2 {
    public final Object result;
    public final Object next;
    public final Object c;

    public f_2(Object result, Object next) {
        this.result = result;
        this.next = next;
        this.c = result instanceof font.TypefaceResult ? ((font.TypefaceResult) result).value : result;
    }
}
