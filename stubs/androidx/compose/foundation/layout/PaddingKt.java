// Stand-in for androidx.compose.foundation.layout.PaddingKt.
package androidx.compose.foundation.layout;

import app.ui.modifier.Modifier;

public class PaddingKt {
    protected PaddingKt() {
    }

    /** padding(start, top, end, bottom) */
    public static a0.p_2 padding(Modifier modifier, float start, float top, float end, float bottom) {
        return standin.Layout.padding(modifier, start, top, end, bottom);
    }

    /** padding$default: mask bits 1 start, 2 top, 4 end, 8 bottom mark the arguments left at their default 0. */
    public static a0.p_2 padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return standin.Layout.padding(modifier, start, top, end, bottom, mask);
    }
}
