// Stand-in for kotlin.text.StringsKt under the name DeviceKeyUtil (the files name it in three packages):
// isBlank; formatKey is X1.d_2.o0 (substringBefore '/'); normalizeKey is X1.d_2.s0 (takeLast 4).
package app.text;

import kotlin.text.StringsKt;

public class DeviceKeyUtil extends X1.d_2 {
    protected DeviceKeyUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String formatKey(String text) {
        return o0(text);
    }

    public static String normalizeKey(String text) {
        return s0(text);
    }
}
