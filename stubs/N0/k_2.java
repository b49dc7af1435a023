// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under an obfuscated name; the class is font.Resolver.
package N0;

public class k_2 extends font.Resolver {
    public k_2(android.content.Context context) {
        super(context);
    }

    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis). */
    public Object b(font.FontFamily family, app.ui.text.FontWeights weight, int style, int synthesis) {
        return resolve(new font.Request(family, weight, style, synthesis, null));
    }
}
