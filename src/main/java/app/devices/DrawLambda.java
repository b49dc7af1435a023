package app.devices;

import app.ui.callbacks.SelectionHandler;
import app.ui.theme.ColorPalette;
import drawscope.DrawScope;
import drawscope.Stroke;
import geometry.Size;
import kotlin.Unit;
import store.Color2;

/**
 * Draw blocks. Kind 0: the 22-unit radio indicator of an option row (a ring, with a dot when {@link #selected}).
 * Kind 1: the glow behind the power button (soft green rings while connected, nothing otherwise).
 */
public final class DrawLambda implements SelectionHandler, O1.c_2 {
    public final int kind;
    public final boolean selected;

    public DrawLambda(int kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object h(Object p1) {
        return invoke(p1);
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope scope = (DrawScope) p1;
        long center = scope.center();
        // Half the smaller side keeps the circle round and inside a box that is not square.
        float radius = Size.minDimension(scope.size()) / 2f;
        if (kind == 0) {
            float ring = scope.toPx(2);
            long color = selected ? ColorPalette.accent : ColorPalette.textTertiary;
            // Inset by half the stroke width so the ring's outer edge stays inside the bounds.
            scope.drawCircle(color, radius - ring / 2f, center, 1f, new Stroke(ring, 4f, 0, 0));
            if (selected) {
                // The dot is 45% of the radius, e.g. about 5 of an 11-unit radius.
                scope.drawCircle(ColorPalette.accent, radius * 0.45f, center, 1f, drawscope.Fill.instance);
            }
        } else if (selected) {
            // i = 3, 2, 1 gives alpha 0.15, 0.10, 0.05 at 1.08, 1.16, 1.24 times the radius: the
            // wider the ring, the fainter.
            for (int i = 3; i >= 1; i--) {
                scope.drawCircle(Color2.withAlpha(ColorPalette.green, 0.05f * i), radius * (1f + 0.08f * (4 - i)), center, 1f,
                        drawscope.Fill.instance);
            }
        }
        return Unit.INSTANCE;
    }
}
