// Stand-in for androidx.compose.material3.SheetState under an obfuscated name.
package L;

/** A modal sheet's state: shown expanded while it is composed. */
public class j0_2 {
    public final boolean skipPartiallyExpanded;

    public j0_2(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }
}
