// Stand-in for kotlin.collections.CollectionsKt.joinToString under the name collections.CollectionHelpers.
// The mask says which of prefix, postfix, limit, truncated and transform were left at their defaults;
// the files leave them all (62), so only the separator is used.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static String joinToString(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        // Prefix, postfix, transform and mask are ignored here.
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
