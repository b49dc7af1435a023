// Stand-in for androidx.compose.ui.graphics.Canvas.nativeCanvas under an invented name.
package graphics;

import android.graphics.Canvas;

public class CanvasUtils {
    /** The draw scopes of this stand-in draw straight onto an android.graphics.Canvas. */
    public static Canvas nativeCanvas(Canvas canvas) {
        return canvas;
    }
}
