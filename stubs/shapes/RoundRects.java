// Stand-in for androidx.compose.ui.geometry.RoundRect.isSimple under an invented name.
package shapes;

import geometry.Offset;
import geometry.RoundRect;

public class RoundRects {
    /** True when all four corners have one radius, the same in x and y. */
    public static boolean isSimple(RoundRect r) {
        return Offset.x(r.topLeftRadius) == Offset.y(r.topLeftRadius) && r.topLeftRadius == r.topRightRadius
                && r.topLeftRadius == r.bottomRightRadius && r.topLeftRadius == r.bottomLeftRadius;
    }
}
