// Stand-in for R8-merged Kotlin stdlib functions under the name app.common.CommonUtils: singleItemList is
// listOf(element) and runAsync is kotlin.concurrent.thread (same as a.a_2.b0).
package app.common;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static List singleItemList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static Thread runAsync(Object unused, Function0 block, int mask) {
        return a.a_2.b0(unused, block, mask);
    }
}
