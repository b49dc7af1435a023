// Helper of the UI stand-in (ui-leaf half): lays a resolved text style onto a TextView.
package leaf;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import app.ui.text.FontWeights;
import app.ui.units.SizeUnits;
import store.Color2;
import text.TextStyle;

public final class Texts {
    /** LocalContentColor's default: black. */
    public static final long DEFAULT_COLOR = Color2.black;
    /** The body text size when none is given: 14 sp. */
    public static final float DEFAULT_SP = 14f;

    private Texts() {
    }

    /** Applies style (all fields resolved or unspecified) and line limits to view. */
    public static void apply(TextView view, TextStyle style, int maxLines, int minLines, boolean ellipsis, boolean softWrap) {
        Context context = view.getContext();
        long color = Color2.isUnspecified(style.color) ? DEFAULT_COLOR : style.color;
        view.setTextColor(Color2.toArgb(color));
        float sp = SizeUnits.isSp(style.fontSize) ? SizeUnits.value(style.fontSize) : DEFAULT_SP;
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int weight = style.fontWeight == null ? FontWeights.NORMAL.weight : style.fontWeight.weight;
        view.setTypeface(style.fontFamily == null ? font.FontFamily.defaultTypeface(weight) : style.fontFamily.typeface(context, weight));
        if (SizeUnits.isEm(style.letterSpacing)) {
            view.setLetterSpacing(SizeUnits.value(style.letterSpacing));
        } else if (SizeUnits.isSp(style.letterSpacing)) {
            view.setLetterSpacing(SizeUnits.value(style.letterSpacing) / sp);
        }
        if (!SizeUnits.isUnspecified(style.lineHeight)) {
            float lineSp = SizeUnits.isEm(style.lineHeight) ? SizeUnits.value(style.lineHeight) * sp : SizeUnits.value(style.lineHeight);
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineSp, context.getResources().getDisplayMetrics());
            if (px > 0f) {
                view.setLineSpacing(0f, 1f);
                view.setLineHeight(Math.round(px));
            }
        }
        applyAlign(view, style.textAlign);
        switch (style.textDirection) {
            case 1:
                view.setTextDirection(View.TEXT_DIRECTION_LTR);
                break;
            case 2:
                view.setTextDirection(View.TEXT_DIRECTION_RTL);
                break;
            case 3:
                view.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
                break;
            default:
                break;
        }
        if (maxLines > 0 && maxLines < Integer.MAX_VALUE) {
            view.setMaxLines(maxLines);
            // softWrap takes effect here only with a one-line limit, so with any other limit, or
            // none, text still wraps, unlike Compose, which stops wrapping whenever softWrap is
            // false.
            if (maxLines == 1 && !softWrap) {
                view.setSingleLine(true);
            }
            if (ellipsis) {
                view.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
        if (minLines > 1) {
            view.setMinLines(minLines);
        }
        view.setIncludeFontPadding(false);
    }

    /** TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
    public static void applyAlign(TextView view, int align) {
        switch (align) {
            case 1:
                view.setGravity(Gravity.LEFT);
                view.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                break;
            case 2:
                view.setGravity(Gravity.RIGHT);
                view.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                break;
            case 3:
                view.setGravity(Gravity.CENTER_HORIZONTAL);
                view.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
            case 5:
            // Justify gets plain start alignment here, whereas Compose's Justify stretches every
            // line but the last to the full width.
            case 4:
                view.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                break;
            case 6:
                view.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                break;
            default:
                break;
        }
    }
}
