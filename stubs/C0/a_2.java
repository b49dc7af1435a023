// Stand-in for androidx.core.view.WindowCompat's edge-to-edge helpers under their obfuscated holder (c and d: draw behind the system bars, API 30 and 35).
package C0;

import android.view.Window;

public final class a_2 {
    private a_2() {
    }

    public static void c(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void d(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
