// Stand-in for kotlin.text.StringsKt under its obfuscated name (R8 folded some constant arguments):
// o0 is substringBefore(s, '/'), r0 is take(s, n), s0 is takeLast(s, 4), t0 is trim.
package X1;

import kotlin.text.StringsKt;

public class d_2 {
    protected d_2() {
    }

    public static String o0(String text) {
        return StringsKt.substringBefore(text, '/', text);
    }

    public static String r0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String s0(String text) {
        return StringsKt.takeLast(text, 4);
    }

    public static CharSequence t0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
