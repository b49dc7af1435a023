package app.ui.draw;

import app.ui.callbacks.SelectionHandler;
import app.ui.theme.ColorPalette;
import drawscope.DrawScope;
import drawscope.Stroke;
import geometry.Offset;
import geometry.Size;
import kotlin.Unit;

/** Canvas blocks. Kind 7: the power button's connecting arc, a quarter ring in amber (its layer spins it). */
public final class CanvasLambda implements SelectionHandler {
    public final int kind;

    public CanvasLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope scope = (DrawScope) p1;
        // Drawing with a stroke 3 units wide, inset by half that width, keeps the stroke inside
        // the square. For example, a 48 px side with a 3 px width gives an inset of 1.5 and a 45 ×
        // 45 oval.
        float width = scope.toPx(3);
        float side = Size.minDimension(scope.size());
        float inset = width / 2f;
        // The arc starts at -90° (top) and sweeps 90°, which is one quarter of the ring.
        scope.drawArc(ColorPalette.amber, -90f, 90f, false, Offset.pack(inset, inset), Size.pack(side - width, side - width),
                new Stroke(width, 4f, 1, 1));
        return Unit.INSTANCE;
    }
}
