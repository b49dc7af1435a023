// Part of the Compose UI stand-in: draws a View's background, border and drawBehind layers with the shape's corners.
package standin;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class ModifierDrawable extends Drawable {
    private final Integer fillArgb;
    private final Object brush;
    private final Object shape;
    private final float strokePx;
    private final int strokeArgb;
    private final Object strokeBrush;
    private final List<DrawLayer> layers;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The background of {@code spec}: fill colour or brush in the shape, then the drawBehind layers. */
    public static ModifierDrawable background(ViewSpec spec) {
        return new ModifierDrawable(spec.backgroundArgb, spec.backgroundBrush, spec.backgroundShape, 0f, 0, null,
                spec.behind, spec.density);
    }

    /** The border of {@code spec} (drawn over the content), then the front layers. */
    public static ModifierDrawable border(ViewSpec spec) {
        return new ModifierDrawable(null, null, spec.borderShape, spec.borderWidthPx, spec.borderArgb, spec.borderBrush,
                spec.front, spec.density);
    }

    private ModifierDrawable(Integer fillArgb, Object brush, Object shape, float strokePx, int strokeArgb,
            Object strokeBrush, List<DrawLayer> layers, float density) {
        this.fillArgb = fillArgb;
        this.brush = brush;
        this.shape = shape;
        this.strokePx = strokePx;
        this.strokeArgb = strokeArgb;
        this.strokeBrush = strokeBrush;
        this.layers = new java.util.ArrayList<>(layers);
        this.density = density;
    }

    /** The corner radii of {@code shape} for a box of the given size. */
    public static float[] radii(Object shape, float w, float h, float density) {
        if (shape instanceof store.Shape) {
            float[] r = ((store.Shape) shape).cornerRadiiPx(w, h, density);
            if (r != null && r.length == 4) {
                return r;
            }
        }
        return new float[4];
    }

    /** The outline of {@code shape} in {@code rect} as a path. */
    public static Path outline(Object shape, RectF rect, float density) {
        float[] r = radii(shape, rect.width(), rect.height(), density);
        Path path = new Path();
        // Every shape is drawn as a rectangle with one radius per corner here, unlike Compose,
        // where a Shape's createOutline may give any path, such as the cut corners of
        // CutCornerShape.
        path.addRoundRect(rect, new float[] {r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3]}, Path.Direction.CW);
        return path;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        float w = rect.width();
        float h = rect.height();
        if (fillArgb != null || brush != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(null);
            if (brush instanceof ViewBrush) {
                android.graphics.Shader shader = ((ViewBrush) brush).shader(w, h);
                if (shader != null) {
                    paint.setShader(shader);
                    paint.setColor(0xFF000000);
                } else {
                    paint.setColor(((ViewBrush) brush).solidArgb());
                }
            } else {
                paint.setColor(fillArgb);
            }
            canvas.drawPath(outline(shape, rect, density), paint);
            paint.setShader(null);
        }
        if (strokePx > 0f) {
            float half = strokePx / 2f;
            RectF inset = new RectF(rect.left + half, rect.top + half, rect.right - half, rect.bottom - half);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokePx);
            paint.setShader(null);
            if (strokeBrush instanceof ViewBrush && ((ViewBrush) strokeBrush).shader(w, h) != null) {
                paint.setShader(((ViewBrush) strokeBrush).shader(w, h));
                paint.setColor(0xFF000000);
            } else {
                paint.setColor(strokeBrush instanceof ViewBrush ? ((ViewBrush) strokeBrush).solidArgb() : strokeArgb);
            }
            canvas.drawPath(outline(shape, inset, density), paint);
            paint.setShader(null);
        }
        // Behind layers come after the fill and front layers after the border, whatever their
        // place in the modifier chain, unlike Compose, which draws each in the order of its
        // modifier.
        for (DrawLayer layer : layers) {
            int save = canvas.save();
            canvas.translate(rect.left, rect.top);
            layer.draw(canvas, w, h, density);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** The fill colour, for tests and readers; null when a brush or nothing fills. */
    public Integer fillArgb() {
        return fillArgb;
    }
}
