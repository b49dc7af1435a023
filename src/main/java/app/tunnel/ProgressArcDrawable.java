/*
 * Drawable that strokes one round-capped arc inside its bounds, with the stroke width taken from
 * the constructor and a sweep fixed at construction. Alpha and color filter are applied to its
 * single Paint.
 */
package app.tunnel;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/** Draws an arc of fixed sweep starting at the top of its bounds. */
public final class ProgressArcDrawable extends Drawable {
    public final float strokeWidth;
    public final float sweepAngle;
    public final Paint paint;
    public final RectF arcBounds;

    public ProgressArcDrawable(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.sweepAngle = 64.0f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(-19129);
        this.paint = paint;
        this.arcBounds = new RectF();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float width = getBounds().width();
        float height = getBounds().height();
        // Bounds of zero or negative size draw nothing.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        this.paint.setStrokeWidth(this.strokeWidth);
        // Half the stroke keeps the line inside the bounds, and 1 px more adds a margin: stroke 8
        // on 0..100 bounds gives an arc rectangle of 5..95.
        float inset = (this.strokeWidth / 2.0f) + 1.0f;
        this.arcBounds.set(getBounds().left + inset, getBounds().top + inset, getBounds().right - inset, getBounds().bottom - inset);
        // A start angle of -90 is twelve o'clock, and the 64-degree sweep runs clockwise from
        // there.
        canvas.drawArc(this.arcBounds, -90.0f, this.sweepAngle, false, this.paint);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the arc leaves most pixels transparent.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
