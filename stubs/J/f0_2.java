// Stand-in for the selection holder of androidx.compose.foundation.text.selection.SelectionContainer under an obfuscated name.
package J;

/** The current text selection of a selection container (null when nothing is selected). */
public class f0_2 {
    public Object selection;
}
