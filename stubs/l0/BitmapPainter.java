// Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter under an obfuscated name.
package l0;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import graphics.AndroidImageBitmap;

public class BitmapPainter extends androidx.compose.ui.graphics.painter.Painter {
    public final AndroidImageBitmap image;
    /** The source size (IntSize: width high, height low). */
    public final long srcSize;
    /** FilterQuality: 0 None, 1 Low, 2 Medium, 3 High. */
    public int filterQuality = 1;

    /** BitmapPainter(image, srcOffset = 0, srcSize). */
    public BitmapPainter(AndroidImageBitmap image, long srcSize) {
        // srcSize is unchecked; Compose throws past the image.
        this.image = image;
        this.srcSize = srcSize;
    }

    private int srcWidth() {
        return (int) (srcSize >> 32);
    }

    private int srcHeight() {
        return (int) srcSize;
    }

    /** A bitmap's intrinsic size is its pixel size. */
    @Override
    public float intrinsicWidth(float density) {
        return srcWidth();
    }

    @Override
    public float intrinsicHeight(float density) {
        return srcHeight();
    }

    @Override
    public void draw(android.graphics.Canvas canvas, float w, float h, long tint) {
        Bitmap bitmap = image.bitmap;
        Paint paint = new Paint(filterQuality > 0 ? Paint.FILTER_BITMAP_FLAG : 0);
        if (!store.Color2.isUnspecified(tint)) {
            paint.setColorFilter(new graphics.ColorFilter(5, tint).toAndroid());
        }
        canvas.drawBitmap(bitmap, new Rect(0, 0, srcWidth(), srcHeight()), new RectF(0, 0, w, h), paint);
    }
}
