// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under an invented name.
package vector;

import java.util.List;

/** A vector image: its default size in dp, its viewport and its paths. */
public class VectorImage {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<VectorPath> paths;

    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            List<VectorPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    /** Draws the image scaled from its viewport to fill w x h px on canvas; a tint (not unspecified) replaces every colour. */
    public void draw(android.graphics.Canvas canvas, float w, float h, long tint) {
        int save = canvas.save();
        canvas.scale(w / viewportWidth, h / viewportHeight);
        float strokeScale = 1f;
        for (VectorPath path : paths) {
            path.draw(canvas, tint, strokeScale);
        }
        canvas.restoreToCount(save);
    }
}
