// Stand-in for androidx.core.widget.EdgeEffectCompat under its obfuscated name (b is getDistance).
package o;

import android.os.Build;
import android.widget.EdgeEffect;

public final class i_2 {
    private i_2() {
    }

    public static float b(EdgeEffect effect) {
        return Build.VERSION.SDK_INT >= 31 ? effect.getDistance() : 0f;
    }
}
