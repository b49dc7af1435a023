// Part of the Compose UI stand-in: what a modifier chain does to one View, gathered outermost first.
package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * Padding met before anything that gives the view its box (size, fill, background, border, clip, click) becomes
 * margin; after it, padding. A vertical scroll splits the chain: what comes before it applies to the ScrollView,
 * what comes after to its content ({@link #inner}).
 */
public final class ViewSpec {
    public static final int WRAP = -2;
    public static final int MATCH = -1;

    public final float density;
    // size in px, or MATCH / WRAP; fractions (0..1) of the parent, 0 = none
    public int width = WRAP;
    public int height = WRAP;
    public float widthFraction;
    public float heightFraction;
    public int minWidth;
    public int minHeight;
    public int maxWidth = -1;
    public int maxHeight = -1;
    public float weight;
    public boolean weightFill = true;
    /** start, top, end, bottom in px */
    public final int[] margin = new int[4];
    public final int[] padding = new int[4];
    /** Gravity of this child in its parent (Box align / Row/Column align), or -1. */
    public int gravity = -1;
    public Integer backgroundArgb;
    public Object backgroundBrush;
    public Object backgroundShape;
    public float borderWidthPx;
    public int borderArgb;
    public Object borderBrush;
    public Object borderShape;
    public Object clipShape;
    public boolean clip;
    public float alpha = 1f;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float rotation;
    public final List<DrawLayer> behind = new ArrayList<>();
    public final List<DrawLayer> front = new ArrayList<>();
    public Runnable onClick;
    /** Told every touch event (press reporting of a clickable with an interaction source); may be null. */
    public java.util.function.Consumer<android.view.MotionEvent> onTouch;
    public String contentDescription;
    public boolean enabled = true;
    /** Set when a vertical scroll splits the chain; the scroll state (any object) or Boolean.TRUE. */
    public Object verticalScroll;
    /** The spec of the content inside a scroll container. */
    public ViewSpec inner;
    /** The spec this one is the scrolled content of, or null. */
    public ViewSpec outer;
    private boolean boxed;

    public ViewSpec(float density) {
        this.density = density;
    }

    /** The spec now being written: the content's once a scroll split the chain. */
    public ViewSpec target() {
        return inner != null ? inner.target() : this;
    }

    /** The outermost spec: parent data (weight, align) goes there. */
    public ViewSpec root() {
        return outer != null ? outer.root() : this;
    }

    public int px(float dp) {
        if (Float.isNaN(dp) || Float.isInfinite(dp)) {
            return 0;
        }
        return Math.round(dp * density);
    }

    /** Marks the view's box as given: later padding is inside it. */
    public void box() {
        boxed = true;
    }

    /** Padding in dp; outside the box (margin) until something gives the view its box. */
    public void padding(float start, float top, float end, float bottom) {
        int[] to = boxed ? padding : margin;
        to[0] += px(start);
        to[1] += px(top);
        to[2] += px(end);
        to[3] += px(bottom);
    }

    public void width(float dp) {
        if (!Float.isNaN(dp)) {
            width = px(dp);
        }
        box();
    }

    public void height(float dp) {
        if (!Float.isNaN(dp)) {
            height = px(dp);
        }
        box();
    }

    public void fillWidth(float fraction) {
        if (fraction >= 1f) {
            width = MATCH;
        } else {
            // Here a fraction of 0 means none, so the view wraps its content; in Compose,
            // fillMaxWidth(0f) makes it 0 px wide.
            widthFraction = fraction;
            width = WRAP;
        }
        box();
    }

    public void fillHeight(float fraction) {
        if (fraction >= 1f) {
            height = MATCH;
        } else {
            heightFraction = fraction;
            height = WRAP;
        }
        box();
    }

    /** Splits the chain at a vertical scroll: later elements apply to the scrolled content. */
    public void scrollVertically(Object state) {
        verticalScroll = state == null ? Boolean.TRUE : state;
        box();
        inner = new ViewSpec(density);
        inner.outer = this;
        inner.width = MATCH;
        inner.boxed = true;
    }

    public boolean hasDrawing() {
        return backgroundArgb != null || backgroundBrush != null || !behind.isEmpty();
    }

    public boolean hasBorder() {
        return borderWidthPx > 0f;
    }
}
