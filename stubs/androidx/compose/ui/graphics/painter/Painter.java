// Stand-in for androidx.compose.ui.graphics.painter.Painter (the painter type, under its real name).
package androidx.compose.ui.graphics.painter;

import android.graphics.Canvas;

/** Something that draws into a box: a vector or a bitmap. */
public abstract class Painter {
    /** The intrinsic width in px at density, or NaN when it has none. */
    public abstract float intrinsicWidth(float density);

    public abstract float intrinsicHeight(float density);

    /** Draws filling w x h px; tint (a packed colour, or unspecified) replaces its colours. */
    public abstract void draw(Canvas canvas, float w, float h, long tint);
}
