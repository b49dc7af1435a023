// Stand-in for androidx.compose.foundation.layout.Arrangement (its kinds and SpacedAligned) under VpnScreensKt's name: the one arrangement value.
package app.ui.layout;

import android.view.Gravity;

public final class FlexSpec implements t.f_2, t.g_2, t.Spacing, HorizontalArrangement, redeemError.SpacedArrangement {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER = 2;

    public static final FlexSpec Start = new FlexSpec(0f, false, null);

    /** Space between children in dp. */
    public final float space;
    /** The alignment of a spacedBy(space, alignment), or null. */
    public final Object alignment;

    /** {@code SpacedAligned(space, rtlMirror, alignment)}. */
    public FlexSpec(float space, boolean rtlMirror, Object alignment) {
        // rtlMirror is dropped here; Compose's SpacedAligned uses it to mirror the spacing in
        // right-to-left layout.
        this.space = space;
        this.alignment = alignment;
    }

    /** {@code Arrangement.spacedBy(space)}. */
    public static FlexSpec spacedBy(float space) {
        return new FlexSpec(space, false, null);
    }

    /** Gravity along the main axis ({@code horizontal}: a Row's) for the way children are packed. */
    public int mainAxisGravity(boolean horizontal) {
        int k = alignment != null ? alignedKind() : START;
        if (k == END) {
            return horizontal ? Gravity.END : Gravity.BOTTOM;
        }
        if (k == CENTER) {
            return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        }
        return horizontal ? Gravity.START : Gravity.TOP;
    }

    /** Where a spacedBy alignment puts the children: asks it where a 100-wide block goes in 200. */
    private int alignedKind() {
        if (alignment instanceof standin.BiasAlignment) {
            standin.BiasAlignment a = (standin.BiasAlignment) alignment;
            float bias = Float.isNaN(a.horizontal) ? a.vertical : a.horizontal;
            return bias < 0f ? START : bias > 0f ? END : CENTER;
        }
        if (alignment instanceof kotlin.jvm.functions.Function2) {
            try {
                Object at = ((kotlin.jvm.functions.Function2) alignment).invoke(Integer.valueOf(100), null);
                int offset = at instanceof Number ? ((Number) at).intValue() : 0;
                return offset <= 0 ? START : offset >= 100 ? END : CENTER;
            } catch (RuntimeException e) {
                return START;
            }
        }
        return START;
    }

    @Override
    public String toString() {
        return "Arrangement(" + space + ", " + alignment + ")";
    }
}
