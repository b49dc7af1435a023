// Part of the Compose UI stand-in: the layout and input modifier elements (size, fill, padding, weight, align, background, click, scroll).
package standin;

import app.ui.modifier.Modifier;

public final class Layout {
    private Layout() {
    }

    public static a0.p_2 size(Object m, float width, float height) {
        return Modifiers.with(m, "size(" + width + ", " + height + ")", s -> {
            s.width(width);
            s.height(height);
        });
    }

    public static a0.p_2 height(Object m, float height) {
        return Modifiers.with(m, "height(" + height + ")", s -> s.height(height));
    }

    /** heightIn(min, max); NaN = unspecified. */
    public static a0.p_2 heightIn(Object m, float min, float max) {
        return Modifiers.with(m, "heightIn(" + min + ", " + max + ")", s -> {
            if (!Float.isNaN(min)) {
                s.minHeight = s.px(min);
            }
            if (!Float.isNaN(max)) {
                s.maxHeight = s.px(max);
            }
        });
    }

    /** widthIn(min, max); NaN = unspecified. */
    public static a0.p_2 widthIn(Object m, float min, float max) {
        return Modifiers.with(m, "widthIn(" + min + ", " + max + ")", s -> {
            if (!Float.isNaN(min)) {
                s.minWidth = s.px(min);
            }
            if (!Float.isNaN(max)) {
                s.maxWidth = s.px(max);
            }
        });
    }

    public static a0.p_2 fillMaxWidth(Object m, float fraction) {
        return Modifiers.then(asModifier(m), new androidx.compose.foundation.layout.FillElement(
                androidx.compose.foundation.layout.FillElement.WIDTH, fraction));
    }

    public static a0.p_2 fillMaxSize(Object m, float fraction) {
        return Modifiers.then(asModifier(m), new androidx.compose.foundation.layout.FillElement(
                androidx.compose.foundation.layout.FillElement.BOTH, fraction));
    }

    /**
     * This only wraps; Compose's wrapContentHeight also centres the content vertically when there
     * is more room.
     */
    public static a0.p_2 wrapContentHeight(Object m) {
        return Modifiers.with(m, "wrapContentHeight", s -> s.height = ViewSpec.WRAP);
    }

    public static a0.p_2 padding(Object m, float start, float top, float end, float bottom) {
        return Modifiers.with(m, "padding(" + start + ", " + top + ", " + end + ", " + bottom + ")",
                s -> s.padding(start, top, end, bottom));
    }

    /** {@code padding$default}: mask bits 1 start, 2 top, 4 end, 8 bottom mark the arguments left at 0. */
    public static a0.p_2 padding(Object m, float start, float top, float end, float bottom, int mask) {
        return padding(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end,
                (mask & 8) != 0 ? 0f : bottom);
    }

    public static a0.p_2 weight(Object m, float weight, boolean fill) {
        return Modifiers.then(asModifier(m), new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }

    /** BoxScope/RowScope/ColumnScope align(alignment): the child's gravity in its parent. */
    public static a0.p_2 align(Object m, Object alignment) {
        return Modifiers.with(m, "align(" + alignment + ")", s -> s.root().gravity = BiasAlignment.gravityOf(alignment));
    }

    /** background(color, shape); the colour is a Compose-packed long. */
    public static a0.p_2 background(Object m, long color, Object shape) {
        return Modifiers.with(m, "background", s -> {
            s.backgroundArgb = argb(color);
            s.backgroundBrush = null;
            s.backgroundShape = shape;
            s.box();
        });
    }

    /** background(brush, shape). */
    public static a0.p_2 background(Object m, Object brush, Object shape) {
        return Modifiers.with(m, "background", s -> {
            s.backgroundBrush = brush;
            s.backgroundShape = shape;
            s.box();
        });
    }

    /** clickable(onClick): a tap runs {@code onClick} (a Function0). */
    public static a0.p_2 clickable(Object m, boolean enabled, String label, Object role, kotlin.jvm.functions.Function0 onClick) {
        return Modifiers.with(m, "clickable", s -> {
            s.onClick = onClick == null ? null : () -> onClick.invoke();
            s.enabled = enabled;
            // Compose uses this label for the click action's accessibility label, not as the
            // content description.
            if (label != null && s.contentDescription == null) {
                s.contentDescription = label;
            }
            s.box();
        });
    }

    public static a0.p_2 alpha(Object m, float alpha) {
        return Modifiers.with(m, "alpha(" + alpha + ")", s -> s.alpha *= alpha);
    }

    /** verticalScroll(state): the view becomes the content of a ScrollView. */
    public static a0.p_2 verticalScroll(Object m, Object state) {
        return Modifiers.with(m, "verticalScroll", s -> s.scrollVertically(state));
    }

    /** The modifier value of any modifier name, or the empty modifier. */
    public static Modifier asModifier(Object m) {
        return m instanceof Modifier ? (Modifier) m : a0.m_2.a;
    }

    /** The ARGB of a Compose-packed colour (sRGB: the high 32 bits). */
    public static int argb(long color) {
        // Other colour spaces are not converted here; Compose packs those as half floats with a
        // colour-space id in the low bits.
        return (int) (color >>> 32);
    }
}
