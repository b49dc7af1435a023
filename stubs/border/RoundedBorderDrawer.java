// Stand-in for the round-rect border draw block of androidx.compose.foundation.BorderModifierNode under an invented name.
package border;

import drawscope.DrawScope;
import drawscope.Stroke;
import geometry.Offset;
import geometry.Size;
import store.SolidBrush;

/** Draws a rounded border: filled when the stroke covers the box, else a stroke inset by half its width. */
public class RoundedBorderDrawer implements kotlin.jvm.functions.Function1<Object, Object> {
    private final boolean fillArea;
    private final SolidBrush brush;
    private final long cornerRadius;
    private final float halfStroke;
    private final float strokeWidth;
    private final long topLeft;
    private final long borderSize;
    private final Stroke stroke;

    public RoundedBorderDrawer(boolean fillArea, SolidBrush brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft,
            long borderSize, Stroke stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope s = (DrawScope) scope;
        long color = brush == null ? store.Color2.black : brush.color;
        // Only the corner radius's x is used; Compose keeps x and y apart.
        float radius = Offset.x(cornerRadius);
        if (fillArea) {
            s.drawRoundRect(color, Offset.Zero, s.size(), radius, drawscope.Fill.instance);
        } else {
            s.drawRoundRect(color, topLeft, borderSize, Math.max(0f, radius - halfStroke), stroke);
        }
        return kotlin.Unit.INSTANCE;
    }
}
