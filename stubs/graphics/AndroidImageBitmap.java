// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap under an invented name.
package graphics;

import android.graphics.Bitmap;

/** An image bitmap over an android.graphics.Bitmap. */
public class AndroidImageBitmap {
    public final Bitmap bitmap;

    public AndroidImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** ImageBitmapConfig: 0 = Argb8888, 1 = Alpha8, 2 = Rgb565, 3 = F16, 4 = Gpu. */
    public int config() {
        Bitmap.Config c = bitmap.getConfig();
        if (c == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (c == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (c == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        // HARDWARE gives 0; Compose gives Gpu.
        return 0;
    }
}
