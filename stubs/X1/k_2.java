// Stand-in for kotlin.text.StringsKt.replace under its obfuscated name (R8 folded the arguments):
// b0 writes a yyyy-MM-dd date with slashes.
package X1;

import kotlin.text.StringsKt;

public class k_2 {
    protected k_2() {
    }

    public static String b0(String text) {
        return StringsKt.replace(text, '-', '/', false);
    }
}
