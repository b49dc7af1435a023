// Helper of the UI stand-in (ui-leaf half): the View behind Image and Icon, drawing a painter.
package leaf;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import androidx.compose.ui.graphics.painter.Painter;
import w0.ContentScale;

/** Draws its painter centred and scaled by its content scale; wraps to the painter's intrinsic size. */
public class PainterView extends View {
    public final Painter painter;
    private final ContentScale contentScale;
    private final long tint;

    public PainterView(Context context, Painter painter, ContentScale contentScale, long tint, String description) {
        super(context);
        this.painter = painter;
        this.contentScale = contentScale == null ? w0.ContentScaleCompanion.Fit : contentScale;
        this.tint = tint;
        setContentDescription(description);
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        float w = painter.intrinsicWidth(density);
        float h = painter.intrinsicHeight(density);
        int iw = Float.isNaN(w) ? 0 : Math.round(w);
        int ih = Float.isNaN(h) ? 0 : Math.round(h);
        setMeasuredDimension(resolveSize(iw, widthSpec), resolveSize(ih, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float iw = painter.intrinsicWidth(density);
        float ih = painter.intrinsicHeight(density);
        if (Float.isNaN(iw) || Float.isNaN(ih)) {
            iw = w;
            ih = h;
        }
        float[] s = contentScale.scale(iw, ih, w, h);
        float dw = iw * s[0];
        float dh = ih * s[1];
        int save = canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        // The painter is always centred in the padded area, whereas Compose's Image places it by
        // its alignment argument, which is Center only by default.
        canvas.translate(getPaddingLeft() + (w - dw) / 2f, getPaddingTop() + (h - dh) / 2f);
        painter.draw(canvas, dw, dh, tint);
        canvas.restoreToCount(save);
    }
}
