// Stand-in for the rectangle border draw block of androidx.compose.foundation.BorderModifierNode under an invented name.
package border;

import drawscope.DrawScope;
import drawscope.DrawStyle;
import store.SolidBrush;

/**
 * Draws the brush's colour, black if null; Compose draws with the Brush itself.
 */
public class RectBorderDrawer implements kotlin.jvm.functions.Function1<Object, Object> {
    private final SolidBrush brush;
    private final long topLeft;
    private final long size;
    private final DrawStyle style;

    public RectBorderDrawer(SolidBrush brush, long topLeft, long size, DrawStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        ((DrawScope) scope).drawRect(brush == null ? store.Color2.black : brush.color, topLeft, size, 1f, style);
        return kotlin.Unit.INSTANCE;
    }
}
