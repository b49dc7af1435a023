// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under an obfuscated name.
package w0;

public class ContentScaleCompanion {
    /**
     * Only Fit is offered, unlike Compose, which also has Crop, FillBounds and others.
     */
    public static final ContentScale Fit = new ContentScale();
}
