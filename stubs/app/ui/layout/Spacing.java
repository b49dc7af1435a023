// Stand-in for androidx.compose.foundation.layout.Arrangement (VpnScreensKt's name).
package app.ui.layout;

public final class Spacing {
    private Spacing() {
    }

    /** Arrangement.Start */
    public static final FlexSpec start = FlexSpec.Start;

    /** Arrangement.spacedBy(space) */
    public static FlexSpec spacedBy(float space) {
        // Ignores right-to-left layout, unlike Compose's spacedBy, which mirrors the children
        // there.
        return FlexSpec.spacedBy(space);
    }
}
