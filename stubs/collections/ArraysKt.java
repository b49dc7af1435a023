// Stand-in for kotlin.collections.CollectionsKt (listOf, throwIndexOverflow) under the name collections.ArraysKt.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class ArraysKt {
    protected ArraysKt() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
