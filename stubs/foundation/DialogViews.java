// Stand-in for androidx.compose.foundation ImageKt.Image and BorderKt.border (merged by R8) under an invented name.
package foundation;

import androidx.compose.ui.graphics.painter.Painter;
import runtime.Composer;

public class DialogViews {
    /** Image(painter, contentDescription = null, modifier, alignment, contentScale). */
    public static void image(Painter painter, app.ui.modifier.Modifier modifier, Object alignment, w0.ContentScale contentScale,
            Composer composer, int changed) {
        // The alignment argument is ignored here, unlike Compose's Image.
        leaf.Leaf.image(painter, null, modifier, contentScale, store.Color2.UNSPECIFIED, composer);
    }

    /** modifier.border(width, color, shape). */
    public static a0.p_2 border(app.ui.modifier.Modifier modifier, float width, long color, store.Shape shape) {
        return leaf.Leaf.border(modifier, width, color, shape);
    }
}
