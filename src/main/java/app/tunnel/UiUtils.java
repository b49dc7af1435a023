/*
 * Static helpers for building views: filled oval and rounded-rectangle backgrounds, color alpha
 * set by percent, font lookup by weight, and digit conversion for Persian text. The short-named
 * methods at the end forward to the longer-named ones, so both names give identical results.
 */
package app.tunnel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class UiUtils {
    public static GradientDrawable circleDrawable(Integer color) {
        GradientDrawable drawable = new GradientDrawable();
        // GradientDrawable's OVAL fills its bounds, so the result is a circle only when the bounds
        // are square.
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    public static String toPersianDigits(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        StringBuilder sb = new StringBuilder(s.length());
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char charAt = s.charAt(i);
            // ':' follows '9' in ASCII, so this test matches exactly the ten digits, and each one
            // is replaced by the Persian digit at the same index: "v1.2" becomes "v۱٫۲".
            if ('0' <= charAt && charAt < ':') {
                charAt = "۰۱۲۳۴۵۶۷۸۹".charAt(charAt - '0');
            } else if (charAt == '.') {
                // A '.' becomes the '٫' separator; every other character passes through unchanged,
                // and an empty string stays empty.
                charAt = '٫';
            }
            sb.append(charAt);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public static Typeface getFontForWeight(Context context, int w) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Weights 500, 600, 700 and 800 each select their own font resource; any other weight,
        // such as 400 or 900, gets the default resource.
        if (w != 500) {
            if (w != 600) {
                if (w != 700) {
                    if (w != 800) {
                        Typeface font = context.getResources().getFont(2131034114);
                        Intrinsics.checkNotNullExpressionValue(font, "getFont(...)");
                        return font;
                    }
                    Typeface font2 = context.getResources().getFont(2131034118);
                    Intrinsics.checkNotNullExpressionValue(font2, "getFont(...)");
                    return font2;
                }
                Typeface font3 = context.getResources().getFont(2131034117);
                Intrinsics.checkNotNullExpressionValue(font3, "getFont(...)");
                return font3;
            }
            Typeface font4 = context.getResources().getFont(2131034116);
            Intrinsics.checkNotNullExpressionValue(font4, "getFont(...)");
            return font4;
        }
        Typeface font5 = context.getResources().getFont(2131034115);
        Intrinsics.checkNotNullExpressionValue(font5, "getFont(...)");
        return font5;
    }

    public static GradientDrawable roundedDrawable(float radius, Integer bg, Integer stroke, int i) {
        // Bit 4 of i discards stroke even when one is passed, so roundedDrawable(8f, bg, red, 4)
        // has no border; with i = 0, a non-null stroke draws a 1 px border.
        if ((i & 4) != 0) stroke = null;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(bg);
        if (stroke != null) drawable.setStroke(1, stroke);
        return drawable;
    }

    public static int withAlphaPercent(int color, int alpha) {
        // The percent is scaled to 0..255 with integer division and the RGB channels are kept: 50
        // gives 127, and 100 gives 255.
        return Color.argb((alpha * 255) / 100, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** toPersianDigits under the name the update dialog and settings use. */
    public static String localizeDigits(String s) {
        return toPersianDigits(s);
    }

    /** A number for right-to-left text: Persian digits kept left to right (LRI ... PDI). */
    public static String ltr(String s) {
        return "\u2066" + toPersianDigits(s) + "\u2069";
    }

    /** getFontForWeight under the name the update dialog uses. */
    public static Typeface font(Context context, int weight) {
        return getFontForWeight(context, weight);
    }

    /** roundedDrawable under the name the update dialog uses. */
    public static GradientDrawable roundedRect(float radius, Integer bg, Integer stroke, int i) {
        return roundedDrawable(radius, bg, stroke, i);
    }

    /** withAlphaPercent under the name the update dialog uses. */
    public static int withAlpha(int color, int alpha) {
        return withAlphaPercent(color, alpha);
    }

    /** circleDrawable under the name the update dialog uses. */
    public static GradientDrawable circle(Integer color) {
        return circleDrawable(color);
    }
}
