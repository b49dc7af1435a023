// Part of the Compose UI stand-in: the measure policy of Row, Column and Box, under every MeasurePolicy name.
package standin;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LayoutPolicy implements t.O_2, t.s_2, w0.K_2, t.MeasurePolicy, t.MeasurePolicyRef,
        layout.MeasurePolicy, layout.MeasurePolicyRef, layout.BoxMeasurePolicy, measure.BoxMeasurePolicy,
        app.ui.layout.MeasurePolicy, app.ui.layout.ColumnMeasurePolicy, app.ui.layout.BoxMeasurePolicy,
        redeemError.MeasurePolicy, redeemError.ColumnMeasurePolicy {
    public static final int BOX = 0;
    public static final int ROW = 1;
    public static final int COLUMN = 2;

    public final int kind;
    /** The main-axis arrangement (any arrangement name) of a Row or Column. */
    public final Object arrangement;
    /** The cross-axis alignment of a Row or Column, or the content alignment of a Box. */
    public final Object alignment;

    private LayoutPolicy(int kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    public static LayoutPolicy row(Object arrangement, Object verticalAlignment) {
        return new LayoutPolicy(ROW, arrangement, verticalAlignment);
    }

    public static LayoutPolicy column(Object arrangement, Object horizontalAlignment) {
        return new LayoutPolicy(COLUMN, arrangement, horizontalAlignment);
    }

    public static LayoutPolicy box(Object alignment) {
        return new LayoutPolicy(BOX, null, alignment);
    }

    /** A new, empty ViewGroup laying out children as this policy does. */
    public ViewGroup createGroup(Context context) {
        if (kind == BOX) {
            // The content alignment is not applied to the group, while Compose's Box places
            // children without align() by it.
            return new ComposeFrameLayout(context);
        }
        ComposeLinearLayout group = new ComposeLinearLayout(context);
        boolean horizontal = kind == ROW;
        group.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int cross = BiasAlignment.gravityOf(alignment);
        if (cross == 0) {
            cross = horizontal ? Gravity.TOP : Gravity.START;
        }
        group.setGravity(cross | mainGravity());
        return group;
    }

    private int mainGravity() {
        boolean horizontal = kind == ROW;
        if (arrangement instanceof app.ui.layout.FlexSpec) {
            return ((app.ui.layout.FlexSpec) arrangement).mainAxisGravity(horizontal);
        }
        return horizontal ? Gravity.START : Gravity.TOP;
    }

    /** Space between children in dp (spacedBy), else 0. */
    public float spacing() {
        return arrangement instanceof app.ui.layout.FlexSpec ? ((app.ui.layout.FlexSpec) arrangement).space : 0f;
    }

    @Override
    public String toString() {
        return (kind == BOX ? "Box" : kind == ROW ? "Row" : "Column") + "Policy(" + arrangement + ", " + alignment + ")";
    }
}
