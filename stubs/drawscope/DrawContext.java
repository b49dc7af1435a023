// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext under an invented name.
package drawscope;

import android.graphics.Canvas;

public class DrawContext {
    private final DrawParams params;
    /** The transform of this context's canvas. */
    public final transform.DrawTransform transform;

    public DrawContext(DrawParams params) {
        this.params = params;
        this.transform = new transform.DrawTransform(this);
    }

    public Canvas canvas() {
        return params.canvas;
    }

    public long size() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }
}
