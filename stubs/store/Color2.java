// Stand-in for androidx.compose.ui.graphics.Color (the boxed value class and its companion) under an obfuscated name.
package store;

/**
 * A colour is a {@code long} in Compose's packing: the sRGB ARGB value in the high 32 bits
 * ({@code Color(0xAARRGGBB)} is {@code argb << 32}). {@link #UNSPECIFIED} is Compose's 16.
 * Boxed colours (from animated colour states) carry it in {@link #value}.
 */
public class Color2 {
    public static final long TRANSPARENT = 0L;
    public static final long transparent = TRANSPARENT;
    public static final long UNSPECIFIED = 16L;
    public static final long unspecified = UNSPECIFIED;
    public static final long white = 0xFFFFFFFFL << 32;
    public static final long black = 0xFF000000L << 32;
    /** Color.White, the base of the flag outline. */
    public static final long OUTLINE_COLOR = white;
    /** Color.Black, the colour vector paths are built in before their tint. */
    public static final long PATH_COLOR = black;

    public final long value;

    public Color2(long value) {
        this.value = value;
    }

    /** Packs an ARGB int. */
    public static long fromArgbInt(int argb) {
        return ((long) argb) << 32;
    }

    /** The ARGB int of a colour (an unspecified colour gives 0, transparent). */
    public static int toArgb(long color) {
        if (isUnspecified(color)) {
            return 0;
        }
        return (int) (color >>> 32);
    }

    public static boolean isUnspecified(long color) {
        return color == UNSPECIFIED;
    }

    public static float alpha(long color) {
        return ((toArgb(color) >>> 24) & 0xFF) / 255f;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(long color, float alpha) {
        if (isUnspecified(color)) {
            return color;
        }
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return fromArgbInt((a << 24) | (toArgb(color) & 0x00FFFFFF));
    }

    public static long copyWithAlpha(long color, float alpha) {
        return withAlpha(color, alpha);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        if (isUnspecified(color)) {
            return "Color.Unspecified";
        }
        int argb = toArgb(color);
        // This prints four decimals in the default locale's format, with a comma in some locales.
        // Compose's Color.toString prints Kotlin floats such as 1.0.
        return String.format("Color(%.4f, %.4f, %.4f, %.4f, sRGB IEC61966-2.1)", ((argb >> 16) & 0xFF) / 255f,
                ((argb >> 8) & 0xFF) / 255f, (argb & 0xFF) / 255f, ((argb >>> 24) & 0xFF) / 255f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color2 && ((Color2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
