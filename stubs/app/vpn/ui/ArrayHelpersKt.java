// Stand-in for kotlin.collections.CollectionsKt.takeLast under the name app.vpn.ui.ArrayHelpersKt (count first).
package app.vpn.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayHelpersKt {
    private ArrayHelpersKt() {
    }

    public static List takeLast(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }
}
