// Stand-in for androidx.compose.material3.IconKt.Icon(ImageVector, ...) under an invented name.
package refreshJob;

import runtime.Composer;
import vector.VectorImage;
import vector.VectorPainter;

public class Icon {
    /** Icon(imageVector, contentDescription, modifier, tint): the vector drawn in tint (unspecified keeps its colours). */
    public static void render(VectorImage image, String contentDescription, app.ui.modifier.Modifier modifier, long tint, Composer composer,
            int changed) {
        leaf.Leaf.image(new VectorPainter(image), contentDescription, modifier, w0.ContentScaleCompanion.Fit, tint, composer);
    }
}
