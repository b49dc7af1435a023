// Stand-in for androidx.compose.foundation.layout.PaddingKt under its obfuscated name.
package androidx.compose.foundation.layout;

import app.ui.modifier.Modifier;

public final class b_2 extends PaddingKt {
    private b_2() {
    }

    /** padding(paddingValues) */
    public static a0.p_2 a(Modifier modifier, app.ui.layout.PaddingValues values) {
        return standin.Layout.padding(modifier, values.start, values.top, values.end, values.bottom);
    }

    /** padding(all) */
    public static a0.p_2 b(Modifier modifier, float all) {
        return standin.Layout.padding(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical) */
    public static a0.p_2 c(Modifier modifier, float horizontal, float vertical) {
        return standin.Layout.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical): mask 1 = horizontal left at 0, 2 = vertical left at 0. */
    public static a0.p_2 d(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return standin.Layout.padding(modifier, h, v, h, v);
    }

    /** padding(start, top, end, bottom) */
    public static a0.p_2 e(Modifier modifier, float start, float top, float end, float bottom) {
        return standin.Layout.padding(modifier, start, top, end, bottom);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static a0.p_2 f(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return standin.Layout.padding(modifier, start, top, end, bottom, mask);
    }
}
