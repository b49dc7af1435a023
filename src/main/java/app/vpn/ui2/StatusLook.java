/*
 * Immutable value describing how the connection status is shown: pill and title texts, an IP label
 * and IP text with the ipLtr flag, ring, button and timer colours, an aria text and a hint.
 * Equality, hashing and the debug string each cover all fifteen fields in the same order. Colour
 * longs go through Color2, while strings are compared null-safely, so two looks built from the
 * same inputs are equal and hash alike.
 */
package app.vpn.ui2;

import graphics.Color2;

import helpers.TextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class StatusLook {
    public final String pill;
    public final long color;
    public final String title;
    public final String ipLabel;
    public final String ip;
    public final boolean ipLtr;
    public final long ring1;
    public final long ring2;
    public final long ringFill;
    public final long btnBg;
    public final long btnFg;
    public final long btnBorder;
    public final String aria;
    public final String hint;
    public final long timerColor;

    public StatusLook(final String pill, final long color, final String title, final String ipLabel, final String ip, final boolean ipLtr, final long ring1, final long ring2, final long ringFill, final long btnBg, final long btnFg, final long btnBorder, final String aria, final String hint, final long timerColor) {
        // Only title and ip are checked for null; hashCode counts a null pill, ipLabel, aria or
        // hint as 0.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(ip, "ip");
        this.pill = pill;
        this.color = color;
        this.title = title;
        this.ipLabel = ipLabel;
        this.ip = ip;
        this.ipLtr = ipLtr;
        this.ring1 = ring1;
        this.ring2 = ring2;
        this.ringFill = ringFill;
        this.btnBg = btnBg;
        this.btnFg = btnFg;
        this.btnBorder = btnBorder;
        this.aria = aria;
        this.hint = hint;
        this.timerColor = timerColor;
    }

    /**
     * The identity check short-circuits first, and any object that is not a StatusLook, null
     * included, is unequal. The field chain stops at the first mismatch, and colours are compared
     * through Color2.areEqual rather than with ==.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatusLook)) {
            return false;
        }
        final StatusLook statusLook = (StatusLook) o;
        return Intrinsics.areEqual(this.pill, statusLook.pill) && Color2.areEqual(this.color, statusLook.color) && Intrinsics.areEqual(this.title, statusLook.title) && Intrinsics.areEqual(this.ipLabel, statusLook.ipLabel) && Intrinsics.areEqual(this.ip, statusLook.ip) && this.ipLtr == statusLook.ipLtr && Color2.areEqual(this.ring1, statusLook.ring1) && Color2.areEqual(this.ring2, statusLook.ring2) && Color2.areEqual(this.ringFill, statusLook.ringFill) && Color2.areEqual(this.btnBg, statusLook.btnBg) && Color2.areEqual(this.btnFg, statusLook.btnFg) && Color2.areEqual(this.btnBorder, statusLook.btnBorder) && Intrinsics.areEqual(this.aria, statusLook.aria) && Intrinsics.areEqual(this.hint, statusLook.hint) && Color2.areEqual(this.timerColor, statusLook.timerColor);
    }

    /**
     * Each step adds the next field to the running value and multiplies by 31, so the result
     * depends on field order. Any field added to equals must be added here too, or equal looks
     * could hash differently. Example: pill "a" hashes to 97, so pillHash is 97 * 31 = 3007 before
     * the colour is mixed in through TextHelper.hashLong.
     */
    @Override
    public final int hashCode() {
        final int pillHash = java.util.Objects.hashCode(this.pill) * 31;
        final int withColor = TextHelper.hashLong(this.color, pillHash, 31);
        final int withTitle = (this.title.hashCode() + withColor) * 31;
        final int withIpLabel = (java.util.Objects.hashCode(this.ipLabel) + withTitle) * 31;
        // The ip hash is added and multiplied by 31 inside this expression, and
        // TextHelper.hashBoolean then mixes in ipLtr, so ip has no separate step of its own.
        final int withIpLtr = TextHelper.hashBoolean((this.ip.hashCode() + withIpLabel) * 31, 31, this.ipLtr);
        final int withRing1 = TextHelper.hashLong(this.ring1, withIpLtr, 31);
        final int withRing2 = TextHelper.hashLong(this.ring2, withRing1, 31);
        final int withRingFill = TextHelper.hashLong(this.ringFill, withRing2, 31);
        final int withBtnBg = TextHelper.hashLong(this.btnBg, withRingFill, 31);
        final int withBtnFg = TextHelper.hashLong(this.btnFg, withBtnBg, 31);
        final int withBtnBorder = TextHelper.hashLong(this.btnBorder, withBtnFg, 31);
        final int withAria = (java.util.Objects.hashCode(this.aria) + withBtnBorder) * 31;
        final int withHint = (java.util.Objects.hashCode(this.hint) + withAria) * 31;
        // timerColor, the last field, is added without a further multiply by 31, which ends the
        // chain.
        return Long.hashCode(this.timerColor) + withHint;
    }

    /**
     * Every colour is rendered through Color2.describe first, so the text shows colours in that
     * form rather than as raw longs. Strings are appended as they are, and a null pill, ipLabel,
     * aria or hint prints as "null".
     */
    @Override
    public final String toString() {
        final String colorText = Color2.describe(this.color);
        final String ring1Text = Color2.describe(this.ring1);
        final String ring2Text = Color2.describe(this.ring2);
        final String ringFillText = Color2.describe(this.ringFill);
        final String btnBgText = Color2.describe(this.btnBg);
        final String btnFgText = Color2.describe(this.btnFg);
        final String btnBorderText = Color2.describe(this.btnBorder);
        final String timerColorText = Color2.describe(this.timerColor);
        final StringBuilder sb = new StringBuilder();
        sb.append("StatusLook(pill=");
        sb.append(this.pill);
        sb.append(", color=");
        sb.append(colorText);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", ipLabel=");
        sb.append(this.ipLabel);
        sb.append(", ip=");
        sb.append(this.ip);
        sb.append(", ipLtr=");
        sb.append(this.ipLtr);
        sb.append(", ring1=");
        sb.append(ring1Text);
        sb.append(", ring2=");
        sb.append(ring2Text);
        sb.append(", ringFill=");
        sb.append(ringFillText);
        sb.append(", btnBg=");
        sb.append(btnBgText);
        sb.append(", btnFg=");
        sb.append(btnFgText);
        sb.append(", btnBorder=");
        sb.append(btnBorderText);
        sb.append(", aria=");
        sb.append(this.aria);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", timerColor=");
        sb.append(timerColorText);
        sb.append(")");
        return sb.toString();
    }
}
