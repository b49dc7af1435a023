// Stand-in for kotlin.text.StringsKt.contains (ignoreCase = false) under the name textsearch.StringSearch.
package textsearch;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
