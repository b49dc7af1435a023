// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under an obfuscated name.
package w0;

public class ContentScaleCompanion {
    public static final ContentScale Fit = new ContentScale(ContentScale.FIT);
    public static final ContentScale Crop = new ContentScale(ContentScale.CROP);
    public static final ContentScale FillBounds = new ContentScale(ContentScale.FILL_BOUNDS);
    public static final ContentScale Inside = new ContentScale(ContentScale.INSIDE);
}
