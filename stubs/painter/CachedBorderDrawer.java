// Stand-in for the cached-bitmap border draw block of androidx.compose.foundation.BorderModifierNode under an invented name.
package painter;

import android.graphics.Paint;
import android.graphics.RectF;
import drawscope.DrawScope;
import graphics.AndroidImageBitmap;
import graphics.ColorFilter;
import kotlin.jvm.internal.Ref;

/** Draws the border bitmap rendered once for a path outline at the outline's top-left, tinted by the filter. */
public class CachedBorderDrawer implements kotlin.jvm.functions.Function1<Object, Object> {
    private final RectF bounds;
    private final Ref.ObjectRef<AndroidImageBitmap> bitmap;
    private final long size;
    private final ColorFilter colorFilter;

    public CachedBorderDrawer(RectF bounds, Ref.ObjectRef<AndroidImageBitmap> bitmap, long size, ColorFilter colorFilter) {
        this.bounds = bounds;
        this.bitmap = bitmap;
        this.size = size;
        this.colorFilter = colorFilter;
    }

    @Override
    public Object invoke(Object scope) {
        android.graphics.Canvas canvas = ((DrawScope) scope).drawContext().canvas();
        AndroidImageBitmap image = bitmap.element;
        if (canvas != null && image != null) {
            Paint paint = new Paint();
            if (colorFilter != null) {
                paint.setColorFilter(colorFilter.toAndroid());
            }
            canvas.drawBitmap(image.bitmap, bounds.left, bounds.top, paint);
        }
        return kotlin.Unit.INSTANCE;
    }
}
