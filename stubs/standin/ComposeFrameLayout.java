// Part of the Compose UI stand-in: the FrameLayout a Box becomes (children may take a fraction of it).
package standin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ComposeFrameLayout extends FrameLayout {
    /** Layout params with the fraction of the parent a fillMaxWidth/Height(fraction) asks for (0 = none). */
    public static class Params extends FrameLayout.LayoutParams {
        public float widthFraction;
        public float heightFraction;

        public Params(int width, int height) {
            super(width, height);
        }
    }

    public ComposeFrameLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof Params) {
                Params p = (Params) child.getLayoutParams();
                applyFractions(this, p, p.widthFraction, p.heightFraction, widthMeasureSpec, heightMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Sets the size of a child whose params ask for a fraction of this parent (0 = none); ComposeLinearLayout uses it too. */
    static void applyFractions(ViewGroup parent, MarginLayoutParams p, float widthFraction, float heightFraction,
            int widthMeasureSpec, int heightMeasureSpec) {
        if (widthFraction > 0f && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int avail = MeasureSpec.getSize(widthMeasureSpec) - parent.getPaddingLeft() - parent.getPaddingRight();
            // This truncates, so 100px at fraction 0.557 gives 55, while Compose's
            // fillMaxWidth(fraction) rounds to 56.
            p.width = Math.max(0, (int) (avail * widthFraction) - p.leftMargin - p.rightMargin);
        }
        if (heightFraction > 0f && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int avail = MeasureSpec.getSize(heightMeasureSpec) - parent.getPaddingTop() - parent.getPaddingBottom();
            p.height = Math.max(0, (int) (avail * heightFraction) - p.topMargin - p.bottomMargin);
        }
    }
}
