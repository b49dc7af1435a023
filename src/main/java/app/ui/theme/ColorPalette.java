/*
 * Defines the palette as packed colour longs built once from ARGB literals when the class loads.
 * Several names are aliases holding the same value as an earlier field, and three static methods
 * return fields for callers that use a getter.
 */
package app.ui.theme;

import store.Colors;

/**
 * The app's colours (packed, as Compose colours) on its dark background. The screens read them under several
 * names: theme.AppColors and theme.Colors extend this class; theme.ColorPalette, app.theme.ColorPalette and
 * l2.ColorPalette are this class.
 */
public class ColorPalette {
    // backgrounds and surfaces
    public static final long background = Colors.fromArgb(0xFF0B0F14L);
    public static final long navBar = Colors.fromArgb(0xFF10151CL);
    public static final long surface = Colors.fromArgb(0xFF141A22L);
    /**
     * Aliases like this read an earlier field. These are not compile-time constants, since
     * fromArgb is a method call, so they are set in textual order and the source field must stay
     * above the alias.
     */
    public static final long cardBg = surface;
    public static final long sheetBackground = Colors.fromArgb(0xFF151B23L);
    public static final long rowBg = Colors.fromArgb(0xFF18202AL);
    public static final long chipSurface = Colors.fromArgb(0xFF1B222CL);
    public static final long badgeBg = Colors.fromArgb(0xFF1E2733L);
    public static final long iconBackground = Colors.fromArgb(0xFF1C2430L);
    public static final long fieldBackground = Colors.fromArgb(0xFF10161DL);
    /**
     * Alpha 0x99 leaves this black partly transparent, unlike the opaque 0xFF colours around it.
     */
    public static final long scrim = Colors.fromArgb(0x99000000L);
    public static final long infoBackground = Colors.fromArgb(0xFF132235L);
    public static final long chart = Colors.fromArgb(0xFF1F2733L);

    // lines and tracks
    public static final long outline = Colors.fromArgb(0xFF232B36L);
    public static final long cardBorder = outline;
    public static final long rowBorder = Colors.fromArgb(0xFF252E3AL);
    public static final long inactiveTrack = Colors.fromArgb(0xFF2A3340L);
    public static final long barInactive = inactiveTrack;
    public static final long disabled = Colors.fromArgb(0xFF3A4350L);

    // text
    public static final long text = Colors.fromArgb(0xFFE8EDF3L);
    /**
     * textPrimary and onSurface take the same value as text, so changing text changes all three.
     */
    public static final long textPrimary = text;
    public static final long onSurface = text;
    public static final long textStrong = Colors.fromArgb(0xFFF4F7FAL);
    public static final long textBody = Colors.fromArgb(0xFFD5DCE4L);
    public static final long textSecondary = Colors.fromArgb(0xFF9AA6B2L);
    public static final long textMuted = Colors.fromArgb(0xFF7A8693L);
    /**
     * mutedText, muted and MUTED all equal textMuted.
     */
    public static final long mutedText = textMuted;
    public static final long muted = textMuted;
    public static final long MUTED = textMuted;
    public static final long iconMuted = Colors.fromArgb(0xFF7D8894L);
    public static final long textTertiary = Colors.fromArgb(0xFF5F6975L);
    public static final long FAINT = Colors.fromArgb(0xFF4A5461L);
    public static final long infoText = Colors.fromArgb(0xFFBFD7FFL);

    // accents and states
    public static final long accent = Colors.fromArgb(0xFF4C8DFFL);
    public static final long onAccent = Colors.fromArgb(0xFFFFFFFFL);
    public static final long infoIcon = Colors.fromArgb(0xFF6EA8FFL);
    public static final long green = Colors.fromArgb(0xFF22C55EL);
    public static final long onGreen = Colors.fromArgb(0xFF052E16L);
    public static final long amber = Colors.fromArgb(0xFFF5A524L);
    public static final long red = Colors.fromArgb(0xFFEF4444L);
    /**
     * The same red as red, but with alpha 0x66, so borders show it fainter than the solid red.
     */
    public static final long redBorder = Colors.fromArgb(0x66EF4444L);
    public static final long alert = red;
    public static final long danger = red;
    /** The code-entry states: valid (primary), invalid (secondary). */
    public static final long primary = green;
    public static final long secondary = red;

    public static long accent() {
        // Getter form of the accent field, returning the same packed value.
        return accent;
    }

    public static long headerSurface() {
        // The header shares the navigation bar's colour.
        return navBar;
    }

    public static long subtitleText() {
        return textSecondary;
    }
}
