// Stand-in for R8-merged Kotlin stdlib functions under the name util.StdHelpers: coerceIn (kotlin.ranges)
// and throwIndexOverflow (kotlin.collections).
package util;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class StdHelpers {
    private StdHelpers() {
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
