// Stand-in for androidx.compose.foundation.layout.Arrangement under an invented name.
package layout;

public final class Spacing {
    private Spacing() {
    }

    /** Arrangement.spacedBy(space) */
    public static app.ui.layout.FlexSpec spacedBy(float space) {
        return app.ui.layout.FlexSpec.spacedBy(space);
    }
}
