// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under an invented name: draws onto an android.graphics.Canvas.
package drawscope;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import geometry.Offset;
import geometry.Size;
import graphics.GraphicsPath;
import store.Color2;
import store.SolidBrush;

/**
 * Colours are packed longs (store.Color2), offsets and sizes packed floats (geometry.Offset/Size), all
 * lengths in px. The canvas, size and density are in {@link #drawParams}.
 */
public class DrawScope implements leaf.Density {
    public final DrawParams drawParams = new DrawParams();
    public final DrawContext canvasContext = new DrawContext(drawParams);

    public DrawScope() {
    }

    /** A scope over canvas, of widthPx x heightPx, at density px per dp. */
    public DrawScope(Canvas canvas, float widthPx, float heightPx, float density) {
        drawParams.canvas = canvas;
        drawParams.size = Size.pack(widthPx, heightPx);
        drawParams.density = () -> density;
    }

    public DrawContext drawContext() {
        return canvasContext;
    }

    /** The size being drawn, packed. */
    public long size() {
        return canvasContext.size();
    }

    public long center() {
        return Size.center(size());
    }

    @Override
    public float density() {
        return drawParams.density.density();
    }

    public float toPx(float dp) {
        return dp * density();
    }

    public float width() {
        return Size.width(size());
    }

    public float height() {
        return Size.height(size());
    }

    private static Paint paint(long color, float alpha, DrawStyle style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color2.toArgb(color));
        if (alpha < 1f) {
            paint.setAlpha(Math.round(paint.getAlpha() * Math.max(0f, alpha)));
        }
        (style == null ? Fill.instance : style).applyTo(paint);
        return paint;
    }

    private static Paint paint(SolidBrush brush, float alpha, DrawStyle style) {
        return paint(brush == null ? Color2.black : brush.color, alpha, style);
    }

    // drawRect

    public void drawRect(long color, long topLeft, long size, float alpha, DrawStyle style) {
        Canvas canvas = canvasContext.canvas();
        // With no canvas each draw here returns without drawing, where Compose's scope on its
        // default empty canvas throws.
        if (canvas == null) {
            return;
        }
        float x = Offset.x(topLeft);
        float y = Offset.y(topLeft);
        canvas.drawRect(x, y, x + Size.width(size), y + Size.height(size), paint(color, alpha, style));
    }

    /** drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode) with its $default mask (2 topLeft, 4 size, 8 alpha). */
    public static void drawRectDefault(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        if ((mask & 2) != 0) {
            topLeft = Offset.Zero;
        }
        if ((mask & 4) != 0) {
            long full = scope.size();
            size = Size.pack(Size.width(full) - Offset.x(topLeft), Size.height(full) - Offset.y(topLeft));
        }
        if ((mask & 8) != 0) {
            alpha = 1f;
        }
        // This stub takes no style, colour filter or blend mode, so the rect is always filled with
        // default blending.
        scope.drawRect(color, topLeft, size, alpha, Fill.instance);
    }

    public void drawRoundRect(long color, long topLeft, long size, float radiusPx, DrawStyle style) {
        Canvas canvas = canvasContext.canvas();
        if (canvas == null) {
            return;
        }
        float x = Offset.x(topLeft);
        float y = Offset.y(topLeft);
        // One radius serves both axes and alpha is fixed at 1, where Compose takes a CornerRadius
        // with separate x and y and an alpha.
        canvas.drawRoundRect(new RectF(x, y, x + Size.width(size), y + Size.height(size)), radiusPx, radiusPx, paint(color, 1f, style));
    }

    // drawCircle

    public void drawCircle(long color, float radius, long center, float alpha, DrawStyle style) {
        Canvas canvas = canvasContext.canvas();
        if (canvas == null) {
            return;
        }
        canvas.drawCircle(Offset.x(center), Offset.y(center), radius, paint(color, alpha, style));
    }

    /** drawCircle(color, radius, center, alpha, style, ...) with its $default mask (2 radius, 4 center, 8 alpha). */
    public static void drawCircleDefault(DrawScope scope, long color, float radius, long center, Object style, int mask) {
        if ((mask & 2) != 0) {
            radius = Size.minDimension(scope.size()) / 2f;
        }
        if ((mask & 4) != 0) {
            center = scope.center();
        }
        // Alpha is always 1 here whatever the mask, and a style that is not a DrawStyle falls back
        // to Fill.
        scope.drawCircle(color, radius, center, 1f, style instanceof DrawStyle ? (DrawStyle) style : Fill.instance);
    }

    // drawArc and drawLine

    /** An arc of the oval in topLeft/size, from startAngle (degrees, 0 = 3 o'clock) sweeping clockwise. */
    public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, DrawStyle style) {
        Canvas canvas = canvasContext.canvas();
        if (canvas == null) {
            return;
        }
        float x = Offset.x(topLeft);
        float y = Offset.y(topLeft);
        canvas.drawArc(new RectF(x, y, x + Size.width(size), y + Size.height(size)), startAngle, sweepAngle, useCenter,
                paint(color, 1f, style));
    }

    public void drawLine(long color, long start, long end, float strokeWidth) {
        drawLine(color, start, end, strokeWidth, 0);
    }

    /** A line; cap 0 = Butt, 1 = Round, 2 = Square. */
    public void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        Canvas canvas = canvasContext.canvas();
        if (canvas == null) {
            return;
        }
        Paint paint = paint(color, 1f, new Stroke(strokeWidth, 4f, cap, 0));
        canvas.drawLine(Offset.x(start), Offset.y(start), Offset.x(end), Offset.y(end), paint);
    }

    // drawPath

    public void drawPath(GraphicsPath path, long color, DrawStyle style) {
        Canvas canvas = canvasContext.canvas();
        if (canvas == null || path == null) {
            return;
        }
        canvas.drawPath(path.internalPath, paint(color, 1f, style));
    }

    public void drawPath(GraphicsPath path, SolidBrush brush, float alpha, DrawStyle style) {
        Canvas canvas = canvasContext.canvas();
        if (canvas == null || path == null) {
            return;
        }
        canvas.drawPath(path.internalPath, paint(brush, alpha, style));
    }

    /** drawPath(path, brush, alpha, style, ...) with its $default mask (4 alpha, 8 style). */
    public static void drawPathDefault(DrawScope scope, GraphicsPath path, SolidBrush brush, float alpha, DrawStyle style, int mask) {
        if ((mask & 4) != 0) {
            alpha = 1f;
        }
        if ((mask & 8) != 0) {
            style = Fill.instance;
        }
        scope.drawPath(path, brush, alpha, style);
    }

    // transforms

    /** withTransform { rotate(degrees, pivot) } around block. */
    public void rotate(float degrees, long pivot, Runnable block) {
        Canvas canvas = canvasContext.canvas();
        if (canvas == null) {
            // Without a canvas the block is skipped, not run; Compose would throw here on its
            // empty canvas.
            return;
        }
        int save = canvas.save();
        try {
            canvasContext.transform.rotate(degrees, pivot);
            block.run();
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
