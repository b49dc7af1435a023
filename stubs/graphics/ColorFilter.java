// Stand-in for androidx.compose.ui.graphics.ColorFilter.tint under an invented name.
package graphics;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** A tint colour filter with a blend mode (5 = SrcIn). */
public class ColorFilter {
    public final int blendMode;
    public final long color;

    public ColorFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    public android.graphics.ColorFilter toAndroid() {
        // Other modes become SRC_OVER, unlike Compose.
        PorterDuff.Mode mode = blendMode == 5 ? PorterDuff.Mode.SRC_IN : PorterDuff.Mode.SRC_OVER;
        return new PorterDuffColorFilter(store.Color2.toArgb(color), mode);
    }
}
