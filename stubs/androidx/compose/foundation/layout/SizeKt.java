// Stand-in for androidx.compose.foundation.layout.SizeKt (size, fill and their limits).
package androidx.compose.foundation.layout;

import app.ui.modifier.Modifier;

public class SizeKt {
    protected SizeKt() {
    }

    public static a0.p_2 fillMaxWidth(Modifier modifier, float fraction) {
        return standin.Layout.fillMaxWidth(modifier, fraction);
    }

    public static a0.p_2 size(Modifier modifier, float size) {
        return standin.Layout.size(modifier, size, size);
    }
}
