// Stand-in for androidx.compose.ui.text.font.Font(resId, weight) (a resource font) under an invented name.
package font;

import app.ui.text.FontWeights;

public class Font {
    public final int resId;
    public final FontWeights weight;

    public Font(int resId, FontWeights weight) {
        this.resId = resId;
        this.weight = weight;
    }
}
