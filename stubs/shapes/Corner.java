// Stand-in for the CornerRadius shrink helper of androidx.compose.foundation's border drawing under an invented name.
package shapes;

import geometry.Offset;

public class Corner {
    /** CornerRadius(max(0, x - value), max(0, y - value)). */
    public static long shrink(long radius, float value) {
        return Offset.pack(Math.max(0f, Offset.x(radius) - value), Math.max(0f, Offset.y(radius) - value));
    }
}
