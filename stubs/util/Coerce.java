// Stand-in for kotlin.ranges.RangesKt.coerceIn under the name util.Coerce.
package util;

import kotlin.ranges.RangesKt;

public final class Coerce {
    private Coerce() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
