// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams under an invented name.
package drawscope;

import android.graphics.Canvas;

/** What a draw scope draws onto: density, layout direction, canvas and size (a packed Size in px). */
public class DrawParams {
    public leaf.Density density = () -> 1f;
    /**
     * Null by default, unlike Compose's DrawParams, whose default is Ltr.
     */
    public Object layoutDirection;
    public Canvas canvas;
    public long size;
}
