// Stand-in for androidx.compose.material3.TextKt.Text under another invented name; the composable is refreshJob.BasicTextField.text.
package app.ui.text;

public class TextBlock extends refreshJob.BasicTextField {
    /** Text(...) with the same arguments and mask as {@link refreshJob.BasicTextField#text}. */
    public static void render(String text, app.ui.modifier.Modifier modifier, long color, long fontSize, FontWeights fontWeight,
            long letterSpacing, textdecoration.TextDecoration textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, text.TextStyle style, runtime.Composer composer, int changed, int changed1, int mask) {
        text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, mask);
    }
}
