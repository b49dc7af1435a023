// Stand-in for androidx.compose.foundation.layout.Arrangement (VpnScreenContent's name).
package t;

/**
 * spacedBy returns a FlexSpec here, not Compose's HorizontalOrVertical.
 */
public final class Arrangement {
    private Arrangement() {
    }

    /** Arrangement.spacedBy(space) */
    public static app.ui.layout.FlexSpec spacedBy(float space) {
        return app.ui.layout.FlexSpec.spacedBy(space);
    }
}
