// Part of the Compose UI stand-in: BiasAlignment, the one alignment value under every Alignment name, read as gravity.
package standin;

import android.view.Gravity;

public final class BiasAlignment implements a0.h_2, a0.g_2, a0.f_2, a0.Alignment, a0.VerticalAlignment,
        ui.VerticalAlignment, noticeJob.Alignment, noticeJob.VerticalAlignment, app.ui.modifier.Alignment,
        app.ui.modifier.HorizontalAlignment, app.ui.modifier.VerticalAlignment {
    /** -1 start, 0 centre, 1 end; NaN when this alignment does not say. */
    public final float horizontal;
    /** -1 top, 0 centre, 1 bottom; NaN when this alignment does not say. */
    public final float vertical;

    public BiasAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static final BiasAlignment TOP_START = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1f, 0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0f, 0f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0f, 1f);
    public static final BiasAlignment TOP = new BiasAlignment(Float.NaN, -1f);
    public static final BiasAlignment CENTER_VERTICALLY = new BiasAlignment(Float.NaN, 0f);
    public static final BiasAlignment BOTTOM = new BiasAlignment(Float.NaN, 1f);
    public static final BiasAlignment START = new BiasAlignment(-1f, Float.NaN);
    public static final BiasAlignment CENTER_HORIZONTALLY = new BiasAlignment(0f, Float.NaN);
    public static final BiasAlignment END = new BiasAlignment(1f, Float.NaN);

    /** This alignment as Android gravity (0 where it does not say). */
    public int gravity() {
        return horizontalGravity() | verticalGravity();
    }

    public int horizontalGravity() {
        if (Float.isNaN(horizontal)) {
            return 0;
        }
        // Biases between the ends snap to an edge: -0.5 gives START here, while Compose puts it a
        // quarter of the free space from the start.
        return horizontal < 0f ? Gravity.START : horizontal > 0f ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }

    public int verticalGravity() {
        if (Float.isNaN(vertical)) {
            return 0;
        }
        return vertical < 0f ? Gravity.TOP : vertical > 0f ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }

    /** The gravity of any alignment value (null or unknown: 0). */
    public static int gravityOf(Object alignment) {
        return alignment instanceof BiasAlignment ? ((BiasAlignment) alignment).gravity() : 0;
    }

    @Override
    public String toString() {
        return "BiasAlignment(" + horizontal + ", " + vertical + ")";
    }
}
