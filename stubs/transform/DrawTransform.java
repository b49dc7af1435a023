// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform under an invented name.
package transform;

import android.graphics.Canvas;

/** Transforms applied to the canvas of a draw scope. */
public class DrawTransform {
    private final drawscope.DrawContext context;

    public DrawTransform(drawscope.DrawContext context) {
        this.context = context;
    }

    public void translate(float left, float top) {
        Canvas canvas = context.canvas();
        if (canvas != null) {
            canvas.translate(left, top);
        }
    }

    /** Scales about pivot (a packed Offset in px). */
    public void scale(float scaleX, float scaleY, long pivot) {
        Canvas canvas = context.canvas();
        if (canvas != null) {
            canvas.scale(scaleX, scaleY, geometry.Offset.x(pivot), geometry.Offset.y(pivot));
        }
    }

    /** Rotates about pivot (a packed Offset in px). */
    public void rotate(float degrees, long pivot) {
        Canvas canvas = context.canvas();
        if (canvas != null) {
            canvas.rotate(degrees, geometry.Offset.x(pivot), geometry.Offset.y(pivot));
        }
    }

    public void inset(float left, float top, float right, float bottom) {
        translate(left, top);
        long size = context.size();
        context.setSize(geometry.Size.pack(geometry.Size.width(size) - left - right, geometry.Size.height(size) - top - bottom));
    }
}
