// Stand-in for androidx.compose.foundation.ImageKt.Image under an obfuscated package.
package d0;

import androidx.compose.ui.graphics.painter.Painter;
import runtime.Composer;

public class DialogViews {
    /** Image(painter, contentDescription = null, modifier, alignment, contentScale). */
    public static void image(Painter painter, app.ui.modifier.Modifier modifier, Object alignment, w0.ContentScale contentScale,
            Composer composer, int changed) {
        // The alignment argument is ignored here, unlike Compose's Image, which places the painter
        // by it.
        leaf.Leaf.image(painter, null, modifier, contentScale, store.Color2.UNSPECIFIED, composer);
    }
}
