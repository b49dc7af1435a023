// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl under an invented name.
package font;

import android.content.Context;
import android.graphics.Typeface;

/** Resolves a family, weight and style to a typeface (the family's closest resource font, or the platform face). */
public class Resolver {
    private final Context context;

    public Resolver(Context context) {
        this.context = context;
    }

    public N0.D_2 resolve(Request request) {
        int weight = request.fontWeight == null ? 400 : request.fontWeight.weight;
        Typeface face = request.fontFamily == null || context == null ? FontFamily.defaultTypeface(weight)
                : request.fontFamily.typeface(context, weight);
        // Italic ignores fontSynthesis, which Compose checks.
        if (request.fontStyle == 1) {
            face = Typeface.create(face, face.isBold() ? Typeface.BOLD_ITALIC : Typeface.ITALIC);
        }
        return new N0.D_2(face);
    }
}
