// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition under an invented name.
package textfield;

/** How far a single-line field's text is scrolled (0..maxOffset px). */
public class Drag {
    public final leaf.FloatCell offset = new leaf.FloatCell(0f);
    public final leaf.FloatCell maxOffset = new leaf.FloatCell(0f);
}
