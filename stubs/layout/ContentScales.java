// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under an invented name.
package layout;

public class ContentScales {
    public static final w0.ContentScale FIT = w0.ContentScaleCompanion.Fit;
}
