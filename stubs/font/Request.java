// Stand-in for androidx.compose.ui.text.font.TypefaceRequest under an invented name.
package font;

import app.ui.text.FontWeights;

/**
 * Compares by identity here; TypefaceRequest compares its fields.
 */
public class Request {
    public final FontFamily fontFamily;
    public final FontWeights fontWeight;
    /** FontStyle: 0 Normal, 1 Italic. */
    public final int fontStyle;
    /** FontSynthesis mask. */
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public Request(FontFamily fontFamily, FontWeights fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }
}
