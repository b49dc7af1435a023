// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under an invented name.
package drawscope;

import android.graphics.Paint;

/** A stroke: width in px, miter limit, cap (0 Butt, 1 Round, 2 Square) and join (0 Miter, 1 Round, 2 Bevel). */
public class Stroke extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Stroke(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    /** Stroke(width, miter, cap, join, pathEffect = null) with its $default mask: 2 miter, 4 cap, 8 join defaulted. */
    public Stroke(float width, float miter, int cap, int join, int mask) {
        this((mask & 1) != 0 ? 0f : width, (mask & 2) != 0 ? 4f : miter, (mask & 4) != 0 ? 0 : cap, (mask & 8) != 0 ? 0 : join);
    }

    @Override
    void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }
}
