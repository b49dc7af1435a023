// Stand-in for androidx.compose.foundation.layout.Arrangement under an invented name.
package redeemError;

public final class Spacing {
    private Spacing() {
    }

    /** Arrangement.Top */
    public static final app.ui.layout.FlexSpec top = app.ui.layout.FlexSpec.Start;

    /** Arrangement.spacedBy(space) */
    public static app.ui.layout.FlexSpec spacedBy(float space) {
        return app.ui.layout.FlexSpec.spacedBy(space);
    }
}
