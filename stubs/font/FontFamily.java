// Stand-in for androidx.compose.ui.text.font.FontFamily (a family of resource fonts) under an invented name.
package font;

import android.content.Context;
import android.graphics.Typeface;
import java.util.HashMap;
import java.util.Map;

/** A family of resource fonts; the font whose weight is closest to the wanted one is used. */
public class FontFamily {
    private static final Map<Integer, Typeface> LOADED = new HashMap<>();

    public final Font[] fonts;

    public FontFamily(Font... fonts) {
        this.fonts = fonts;
    }

    /** The typeface for weight (1..1000) in context; the platform face of that weight when no font loads. */
    public Typeface typeface(Context context, int weight) {
        Font best = null;
        for (Font font : fonts) {
            if (best == null || Math.abs(font.weight.weight - weight) < Math.abs(best.weight.weight - weight)) {
                best = font;
            }
        }
        Typeface face = best == null ? null : load(context, best.resId);
        if (face == null) {
            return defaultTypeface(weight);
        }
        // A font file holds one weight: synthesize bold when the wanted weight is far heavier.
        return weight >= 600 && best.weight.weight < 600 ? Typeface.create(face, Typeface.BOLD) : face;
    }

    /** The platform face of a weight (FontFamily.Default). */
    public static Typeface defaultTypeface(int weight) {
        return Typeface.create(Typeface.DEFAULT, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
    }

    private static synchronized Typeface load(Context context, int resId) {
        if (LOADED.containsKey(resId)) {
            return LOADED.get(resId);
        }
        Typeface face;
        try {
            face = context.getResources().getFont(resId);
        } catch (RuntimeException e) {
            face = null;
        }
        LOADED.put(resId, face);
        return face;
    }
}
