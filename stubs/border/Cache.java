// Stand-in for androidx.compose.foundation.BorderCache under an invented name.
package border;

/** What a border keeps between draws: its path, its bitmap, that bitmap's canvas and a draw scope over it. */
public class Cache {
    public graphics.GraphicsPath borderPath;
    public graphics.AndroidImageBitmap imageBitmap;
    public android.graphics.Canvas canvas;
    public drawscope.CanvasDrawScope canvasDrawScope;
}
