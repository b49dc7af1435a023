// Stand-in for androidx.compose.ui.text.style.TextDecoration under an invented name.
package textdecoration;

/** The type of the text composables' decoration slot; the files pass only a TextAlignment or null there. */
public class TextDecoration {
}
