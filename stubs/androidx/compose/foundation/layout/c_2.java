// Stand-in for androidx.compose.foundation.layout.SizeKt under its obfuscated name.
package androidx.compose.foundation.layout;

import app.ui.modifier.Modifier;

public final class c_2 extends SizeKt {
    /** FillWholeMaxHeight */
    public static final FillElement b = new FillElement(FillElement.HEIGHT, 1f);
    /** FillWholeMaxSize */
    public static final FillElement c = new FillElement(FillElement.BOTH, 1f);

    private c_2() {
    }

    /** fillMaxSize() */
    public static a0.p_2 a(Modifier modifier) {
        return standin.Layout.fillMaxSize(modifier, 1f);
    }

    /** fillMaxWidth(fraction) */
    public static a0.p_2 b(Modifier modifier, float fraction) {
        return standin.Layout.fillMaxWidth(modifier, fraction);
    }

    /** fillMaxWidth() */
    public static a0.p_2 c(Modifier modifier) {
        return standin.Layout.fillMaxWidth(modifier, 1f);
    }

    /** height(dp) */
    public static a0.p_2 d(Modifier modifier, float height) {
        return standin.Layout.height(modifier, height);
    }

    /** heightIn(min, max) */
    public static a0.p_2 e(Modifier modifier, float min, float max) {
        return standin.Layout.heightIn(modifier, min, max);
    }

    /** size(dp) */
    public static a0.p_2 h(Modifier modifier, float size) {
        return standin.Layout.size(modifier, size, size);
    }

    /** size(width, height) */
    public static a0.p_2 i(Modifier modifier, float width, float height) {
        return standin.Layout.size(modifier, width, height);
    }

    /** widthIn(max = dp) */
    public static a0.p_2 k(Modifier modifier, float max) {
        return standin.Layout.widthIn(modifier, Float.NaN, max);
    }
}
