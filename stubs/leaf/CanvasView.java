// Helper of the UI stand-in (ui-leaf half): the View behind Canvas, running the project's draw code.
package leaf;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/** Runs onDraw (a Function1 taking a drawscope.DrawScope) over the view's canvas and size. */
public class CanvasView extends View {
    private final kotlin.jvm.functions.Function1 onDraw;

    public CanvasView(Context context, kotlin.jvm.functions.Function1 onDraw) {
        super(context);
        this.onDraw = onDraw;
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (onDraw == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        int save = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        onDraw.invoke(new drawscope.CanvasDrawScope(canvas, w, h, getResources().getDisplayMetrics().density));
        canvas.restoreToCount(save);
    }
}
