// Stand-in for androidx.compose.ui.graphics.vector.VectorPath under an invented name.
package vector;

import android.graphics.Canvas;
import android.graphics.Paint;
import graphics.GraphicsPath;
import store.Color2;
import store.SolidBrush;

/** One path of a vector image with its fill and stroke (widths in viewport units; caps and joins round). */
public class VectorPath {
    public final GraphicsPath path;
    public final SolidBrush fill;
    public final SolidBrush stroke;
    public final float strokeWidth;

    public VectorPath(GraphicsPath path, SolidBrush fill, SolidBrush stroke, float strokeWidth) {
        this.path = path;
        this.fill = fill;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
    }

    void draw(Canvas canvas, long tint, float strokeScale) {
        if (fill != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color2.toArgb(colour(fill.color, tint)));
            canvas.drawPath(path.internalPath, paint);
        }
        if (stroke != null && strokeWidth > 0f) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth * strokeScale);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(Color2.toArgb(colour(stroke.color, tint)));
            canvas.drawPath(path.internalPath, paint);
        }
    }

    /** A SrcIn tint: the tint's colour, with the path colour's alpha applied over the tint's. */
    private static long colour(long own, long tint) {
        if (Color2.isUnspecified(tint)) {
            return own;
        }
        return Color2.withAlpha(tint, Color2.alpha(tint) * Color2.alpha(own));
    }
}
