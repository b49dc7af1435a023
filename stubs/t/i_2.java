// Stand-in for androidx.compose.foundation.layout.Arrangement under its obfuscated name (a Start, b Top, g spacedBy).
package t;

public class i_2 {
    /** Arrangement.Start */
    public static final app.ui.layout.FlexSpec a = app.ui.layout.FlexSpec.Start;
    /** Arrangement.Top */
    public static final app.ui.layout.FlexSpec b = app.ui.layout.FlexSpec.Start;

    protected i_2() {
    }

    /** Arrangement.spacedBy(space) */
    public static app.ui.layout.FlexSpec g(float space) {
        return app.ui.layout.FlexSpec.spacedBy(space);
    }
}
