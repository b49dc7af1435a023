// Stand-in for androidx.compose.material3.ColorScheme under an invented name.
package refreshJob;

import store.Colors;

/** The colours of a Material scheme the files read (packed longs); the default is Material's baseline light scheme. */
public class ColorScheme {
    public static final ColorScheme LIGHT = new ColorScheme(Colors.fromArgb(0xFF6750A4L), Colors.fromArgb(0xFFFFFFFFL),
            Colors.fromArgb(0xFF21005DL), Colors.fromArgb(0xFFFEF7FFL), Colors.fromArgb(0xFF1D1B20L), Colors.fromArgb(0xFFE6E0E9L));

    public final long primary;
    public final long onPrimary;
    public final long onPrimaryContainer;
    public final long surface;
    public final long onSurface;
    public final long surfaceContainerHighest;

    public ColorScheme(long primary, long onPrimary, long onPrimaryContainer, long surface, long onSurface, long surfaceContainerHighest) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.onPrimaryContainer = onPrimaryContainer;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceContainerHighest = surfaceContainerHighest;
    }

    /** ColorScheme.fromToken(ColorSchemeKeyTokens ordinal); the ordinals the files pass are those of the Switch tokens. */
    public long fromToken(int token) {
        switch (token) {
            case 11:
                return onPrimaryContainer;
            case 18:
                return onSurface;
            case 35:
                return surface;
            case 39:
                return surfaceContainerHighest;
            default:
                // Any other ordinal gives primary here; Compose maps every token to its own
                // colour.
                return primary;
        }
    }
}
