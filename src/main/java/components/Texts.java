package components;

import app.ui.components.ComponentsKt;

/** The reusable components under the server row's name: AppText is ComponentsKt.AppText (styledText). */
public abstract class Texts extends ComponentsKt {
    /** A number in Persian digits (ComponentsKt.toDigitsText). */
    public static final String formatNumber(long value) {
        return toDigitsText(Long.valueOf(value));
    }
}
