// Stand-in for androidx.compose.ui.graphics.ColorKt (Color(long), compositeOver) and RectangleShapeKt under an invented name.
package store;

public class Colors {
    /** RectangleShape. */
    public static final BackgroundShape rectangleShape = new BackgroundShape();
    public static final CornerShape RECTANGLE = rectangleShape;

    /** Color(0xAARRGGBB): the low 32 bits are the ARGB value. */
    public static long fromArgb(long argb) {
        return Color2.fromArgbInt((int) argb);
    }

    /** Color.compositeOver(background): source-over blending of two colours. */
    public static long compositeOver(long color, long background) {
        int fg = Color2.toArgb(color);
        int bg = Color2.toArgb(background);
        float fa = ((fg >>> 24) & 0xFF) / 255f;
        float ba = ((bg >>> 24) & 0xFF) / 255f;
        float a = fa + ba * (1f - fa);
        if (a == 0f) {
            return Color2.TRANSPARENT;
        }
        int r = blend((fg >> 16) & 0xFF, fa, (bg >> 16) & 0xFF, ba, a);
        int g = blend((fg >> 8) & 0xFF, fa, (bg >> 8) & 0xFF, ba, a);
        int b = blend(fg & 0xFF, fa, bg & 0xFF, ba, a);
        return Color2.fromArgbInt((Math.round(a * 255f) << 24) | (r << 16) | (g << 8) | b);
    }

    private static int blend(int f, float fa, int b, float ba, float a) {
        return Math.round((f * fa + b * ba * (1f - fa)) / a);
    }
}
