// Part of the Compose UI stand-in: the LinearLayout a Row or Column becomes (children may take a fraction of it).
package standin;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class ComposeLinearLayout extends LinearLayout {
    /** Layout params with the fraction of the parent a fillMaxWidth/Height(fraction) asks for (0 = none). */
    public static class Params extends LinearLayout.LayoutParams {
        public float widthFraction;
        public float heightFraction;

        public Params(int width, int height) {
            super(width, height);
        }
    }

    public ComposeLinearLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof Params) {
                Params p = (Params) child.getLayoutParams();
                ComposeFrameLayout.applyFractions(this, p, p.widthFraction, p.heightFraction, widthMeasureSpec, heightMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
