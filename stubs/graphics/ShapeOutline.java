// Stand-in for androidx.compose.ui.graphics.Outline (base) with ImageBitmap(), Canvas(ImageBitmap) and Color(long) under an invented name.
package graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** The outline of a shape: {@link Generic} (rectangle), {@link Rounded} (round rect) or {@link Outline} (a path). */
public abstract class ShapeOutline {
    /** The outline for a box of w x h px with the given corner radii {topStart, topEnd, bottomEnd, bottomStart}. */
    public static ShapeOutline of(float[] radii, float w, float h) {
        boolean square = true;
        for (float r : radii) {
            square &= r == 0f;
        }
        if (square) {
            return new Generic(w, h);
        }
        return new Rounded(new geometry.RoundRect(0f, 0f, w, h, geometry.Offset.pack(radii[0], radii[0]),
                geometry.Offset.pack(radii[1], radii[1]), geometry.Offset.pack(radii[2], radii[2]), geometry.Offset.pack(radii[3], radii[3])));
    }

    /** ImageBitmap(width, height, config): config 0 = Argb8888, 1 = Alpha8. */
    public static AndroidImageBitmap createImageBitmap(int width, int height, int config) {
        // Other configs give Argb8888.
        Bitmap.Config c = config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888;
        // Sizes under 1 become 1; Compose's createBitmap throws.
        return new AndroidImageBitmap(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), c));
    }

    /** Canvas(ImageBitmap). */
    public static Canvas createCanvas(AndroidImageBitmap bitmap) {
        return new Canvas(bitmap.bitmap);
    }

    /** Color(0xAARRGGBB). */
    public static long color(long argb) {
        return store.Colors.fromArgb(argb);
    }
}
