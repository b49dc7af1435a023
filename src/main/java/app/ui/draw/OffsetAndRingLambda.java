package app.ui.draw;

import app.ui.theme.ColorPalette;
import drawscope.DrawScope;
import drawscope.Stroke;
import geometry.Size;
import kotlin.Unit;

/**
 * R8-merged app lambdas. Kind 6: the toast's slide-in offset, half its height below (height -> offset).
 * Kind 8: drawn behind the 34-unit flag of the server row, a thin ring in the outline colour.
 */
public final class OffsetAndRingLambda implements O1.c_2 {
    public final int kind;

    public OffsetAndRingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object p1) {
        // Every kind other than 6 falls through and draws the ring.
        if (kind == 6) {
            int height = ((Number) p1).intValue();
            // Integer division rounds down: a height of 80 gives 40, and 81 also gives 40.
            return Integer.valueOf(height / 2);
        }
        DrawScope scope = (DrawScope) p1;
        float width = scope.toPx(1);
        // The radius is half the smaller side plus one stroke width, so the ring sits just outside
        // the drawn bounds. For example, a 68 px side with a 2 px width gives a radius of 36.
        scope.drawCircle(ColorPalette.outline, Size.minDimension(scope.size()) / 2f + width, scope.center(), 1f, new Stroke(width, 4f, 0, 0));
        return Unit.INSTANCE;
    }
}
