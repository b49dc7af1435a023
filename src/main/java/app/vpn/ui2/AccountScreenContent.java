/*
 * Renders one of two account-screen bodies from a MainViewModel through the single entry point c,
 * which receives a scope, a composer object and an int of change flags and returns Unit. Both
 * paths first ask composer.R whether to draw at all; when it says no, they call composer.U and
 * emit nothing. The drawing path reads state holders on the view model through getValue, plus
 * daysLeft() and deviceLimit(). It formats numbers through ComponentsKt.toDigitsText and hands
 * styled text, icons and rows to ComponentsKt, Icons and VpnScreensKt. Every layout node is opened
 * with b0 and closed with p(true), and every conditional part sits inside a Z(key)/p(false) pair,
 * so these opens and closes must stay matched whenever code is moved or removed. The stored
 * daitaDeviceId is compared with device rows and picks several labels in both paths.
 */
package app.vpn.ui2;

import O.o0_2;
import O.r_2;
import O.u0_2;

import O0.n_2;

import a0.m_2;
import a0.p_2;

import android.icu.text.DateFormat;
import android.icu.util.ULocale;
import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.components.ComponentsKt;
import components.IconType;
import components.Icons;

import app.devices.ValueSetterLambda;

import h0.B_2;
import h0.o_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.Dimens;

import app.tunnel.DaitaDevices;
import app.tunnel.DaitaRow;
import app.tunnel.MainViewModel;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import t.N_2;
import t.O_2;
import t.P_2;
import t.l_2;
import t.q_2;
import t.t_2;

import w0.K_2;

import y0.y_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Composable content: variant 0 draws the subscription card, any other variant
 * draws the list of registered DAITA devices.
 */
public final class AccountScreenContent implements O1.f_2 {
    /**
     * Selects the body drawn by c: 0 gives the subscription card, and any other value gives the
     * device list. It is fixed at construction.
     */
    public final int variant;
    /**
     * Source of all state read while drawing. In the device list it is also captured by each row's
     * delete handler.
     */
    public final MainViewModel viewModel;
    /**
     * Id of this installation's registered device, or null when none is registered. Null switches
     * the protocol and registration labels on the card, and in the list it means no row is marked
     * as this device.
     */
    public final String daitaDeviceId;

    /**
     * Stores the three values as given, with no checks. A null viewModel only fails later, when c
     * first reads from it on a drawing path.
     */
    public AccountScreenContent(MainViewModel viewModel, String daitaDeviceId, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.daitaDeviceId = daitaDeviceId;
    }

    /**
     * Always returns Unit.INSTANCE. The three arguments are cast to t_2, r_2 and Integer, so
     * passing any other types fails with a ClassCastException before anything is drawn.
     */
    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        // Only the value 0 is matched here; every other value, negatives included, takes the
        // default branch.
        switch (variant) {
            case 0:
                {
                    t_2 columnScope = (t_2) scopeArg;
                    r_2 composer = (r_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws if the scope argument is null, even though this branch never uses the
                    // scope again.
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SurfaceCard");
                    // When R returns false, the whole card is skipped and U is called instead. The
                    // second argument is true unless bits 0 and 4 of changed together equal
                    // exactly 16: changed 16 gives false, while 0 or 17 give true. The first
                    // argument is just bit 0.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        a0.g_2 centerVertically = a0.c_2.n;
                        O_2 headerRowPolicy = N_2.a(t.i_2.a, centerVertically, composer, 48);
                        // Long.hashCode folds the 64-bit T into an int by XOR of its two halves.
                        // The result is compared with composer.O() below to decide whether the
                        // key-hash setter must run again.
                        int headerKeyHash = Long.hashCode(composer.T);
                        u0_2 headerLocals = composer.l();
                        m_2 base = m_2.a;
                        p_2 headerModifier = a0.a_2.c(composer, base);
                        y0.g_2.c.getClass();
                        y_2 nodeFactory = y0.f_2.b;
                        // Every node in this file is emitted in the same order: b0, then
                        // k(nodeFactory) when S is set or l0 otherwise, then the policy, locals,
                        // key hash and modifier written through the y0.f_2 setters. Each later row
                        // and column repeats this sequence with its own policy and modifier.
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        y0.e_2 setPolicy = y0.f_2.e;
                        O.y_2.x(composer, setPolicy, headerRowPolicy);
                        y0.e_2 setLocals = y0.f_2.d;
                        O.y_2.x(composer, setLocals, headerLocals);
                        y0.e_2 setKeyHash = y0.f_2.f;
                        // The key hash is written only when S is set or the value stored by the
                        // composer differs, so a repeat call with the same hash skips n_2.l.
                        if (composer.S || !Intrinsics.areEqual(composer.O(), headerKeyHash)) {
                            n_2.l(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        y0.e_2 setModifier = y0.f_2.c;
                        O.y_2.x(composer, setModifier, headerModifier);
                        p_2 titleFill = P_2.a(base);
                        float gap8 = 8;
                        // Title row inside the header: ticket icon and title text with an 8-unit
                        // gap between them.
                        O_2 titleRowPolicy = N_2.a(t.i_2.g(gap8), centerVertically, composer, 54);
                        int titleKeyHash = Long.hashCode(composer.T);
                        u0_2 titleLocals = composer.l();
                        p_2 titleModifier = a0.a_2.c(composer, titleFill);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        O.y_2.x(composer, setPolicy, titleRowPolicy);
                        O.y_2.x(composer, setLocals, titleLocals);
                        if (composer.S || !Intrinsics.areEqual(composer.O(), titleKeyHash)) {
                            n_2.l(titleKeyHash, composer, titleKeyHash, setKeyHash);
                        }
                        O.y_2.x(composer, setModifier, titleModifier);
                        IconType ticketIcon = IconType.Ticket;
                        long accent = ColorPalette.accent;
                        float iconSize = 18;
                        // Ticket icon in the accent colour with size 18. The trailing ints are
                        // flags passed through unchanged.
                        Icons.Icon(ticketIcon, iconSize, accent, null, 2.0F, null, composer, 25014, 40);
                        ComponentsKt.styledText("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0634\u062e\u0635\u06cc", R1.a_2.x(15), null,
                                0L, N0.t_2.k, 0L, null, false, false, 0, composer, 24630, 1004);
                        // Closes only the title row; the header row stays open so the status row
                        // is placed beside it.
                        composer.p(true);
                        float gap6 = 6;
                        // Status row: a small dot and a short label, both in the accent colour, 6
                        // units apart.
                        O_2 statusRowPolicy = N_2.a(t.i_2.g(gap6), centerVertically, composer, 54);
                        int statusKeyHash = Long.hashCode(composer.T);
                        u0_2 statusLocals = composer.l();
                        p_2 statusModifier = a0.a_2.c(composer, base);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        O.y_2.x(composer, setPolicy, statusRowPolicy);
                        O.y_2.x(composer, setLocals, statusLocals);
                        if (composer.S || !Intrinsics.areEqual(composer.O(), statusKeyHash)) {
                            n_2.l(statusKeyHash, composer, statusKeyHash, setKeyHash);
                        }
                        O.y_2.x(composer, setModifier, statusModifier);
                        // Small round status dot
                        l_2.a(androidx.compose.foundation.a_2.a(d0.g_2.f(androidx.compose.foundation.layout.c_2.h(base, gap6),
                                x.e_2.a), accent, B_2.a), composer, 0);
                        // The status label is a fixed string that reads no view model state, so it
                        // appears whenever the card is drawn.
                        ComponentsKt.styledText("\u0641\u0639\u0627\u0644", R1.a_2.w(12.5), null, accent, null, 0L, null, false, false, 0,
                                composer, 3126, 1012);
                        composer.p(true);
                        // This second close ends the header row opened at the top of the card.
                        composer.p(true);
                        a0.g_2 topVertically = a0.c_2.o;
                        // Remaining-time row, using a0.c_2.o as its vertical alignment instead of
                        // the centred alignment of the header rows.
                        O_2 remainingRowPolicy = N_2.a(t.i_2.g(gap8), topVertically, composer, 54);
                        int remainingKeyHash = Long.hashCode(composer.T);
                        u0_2 remainingLocals = composer.l();
                        p_2 remainingModifier = a0.a_2.c(composer, base);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        O.y_2.x(composer, setPolicy, remainingRowPolicy);
                        O.y_2.x(composer, setLocals, remainingLocals);
                        if (composer.S || !Intrinsics.areEqual(composer.O(), remainingKeyHash)) {
                            n_2.l(remainingKeyHash, composer, remainingKeyHash, setKeyHash);
                        }
                        O.y_2.x(composer, setModifier, remainingModifier);
                        MainViewModel model = viewModel;
                        // The large figure is chosen in this order. daysLeft 0 with a non-null
                        // hoursLeft shows the hours string. Otherwise, any daysLeft of 0 or more
                        // shows the day count. Exactly -1 shows a fixed pair of labels. Anything
                        // below -1 shows a dash. For example, daysLeft 0 with hoursLeft null falls
                        // to the second branch and shows a day count of 0.
                        int daysLeft = model.daysLeft();
                        // These holders are read later with getValue inside the layout; the device
                        // count and usage are cast to Number, and the connections holder to
                        // Integer.
                        o0_2 daitaCountState = model.daitaDeviceCount;
                        o0_2 connectionsState = model.brarovexConnections;
                        o0_2 hoursState = model.hoursLeft;
                        o0_2 usageState = model.dataUsage;
                        if (daysLeft == 0 && (String) hoursState.getValue() != null) {
                            // Each branch below opens Z with its own constant and closes with
                            // p(false), so every path leaves the open/close pairs balanced.
                            composer.Z(696986084);
                            String hours = (String) hoursState.getValue();
                            // hoursLeft is read a second time here; if it is null by then, an
                            // empty string is shown instead of throwing.
                            ComponentsKt.styledText(hours == null ? "" : hours, R1.a_2.x(34), null, 0L, N0.t_2.l, R1.a_2.x(43), null,
                                    true, true, 0, composer, 113467440, 588);
                            ComponentsKt.styledText("\u0633\u0627\u0639\u062a \u0628\u0627\u0642\u06cc\u200c\u0645\u0627\u0646\u062f\u0647",
                                    R1.a_2.x(14), androidx.compose.foundation.layout.b_2.f(base, 0.0F, 0.0F, 0.0F, gap6, 7),
                                    ColorPalette.muted, null, 0L, null, false, false, 0, composer, 3510, 1008);
                            composer.p(false);
                        } else if (model.daysLeft() >= 0) {
                            composer.Z(697355697);
                            ComponentsKt.styledText(ComponentsKt.toDigitsText(model.daysLeft()), R1.a_2.x(36), null, 0L, N0.t_2.l, R1.a_2.x(43), null, false,
                                    false, 0, composer, 221232, 972);
                            ComponentsKt.styledText("\u0631\u0648\u0632 \u0628\u0627\u0642\u06cc\u200c\u0645\u0627\u0646\u062f\u0647",
                                    R1.a_2.x(14), androidx.compose.foundation.layout.b_2.f(base, 0.0F, 0.0F, 0.0F, gap6, 7),
                                    ColorPalette.muted, null, 0L, null, false, false, 0, composer, 3510, 1008);
                            composer.p(false);
                        } else if (model.daysLeft() == -1) {
                            composer.Z(697621429);
                            ComponentsKt.styledText("\u0646\u0627\u0645\u062d\u062f\u0648\u062f", R1.a_2.x(30), null, 0L, N0.t_2.l,
                                    R1.a_2.x(43), null, false, false, 0, composer, 221238, 972);
                            ComponentsKt.styledText("\u0628\u062f\u0648\u0646 \u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627",
                                    R1.a_2.x(14), androidx.compose.foundation.layout.b_2.f(base, 0.0F, 0.0F, 0.0F, gap6, 7),
                                    ColorPalette.muted, null, 0L, null, false, false, 0, composer, 3510, 1008);
                            composer.p(false);
                        } else {
                            composer.Z(697870173);
                            ComponentsKt.styledText("\u2014", R1.a_2.x(30), null, 0L, N0.t_2.l, R1.a_2.x(43), null, false, false, 0,
                                    composer, 221238, 972);
                            ComponentsKt.styledText("\u0631\u0648\u0632 \u0628\u0627\u0642\u06cc\u200c\u0645\u0627\u0646\u062f\u0647",
                                    R1.a_2.x(14), androidx.compose.foundation.layout.b_2.f(base, 0.0F, 0.0F, 0.0F, gap6, 7),
                                    ColorPalette.muted, null, 0L, null, false, false, 0, composer, 3510, 1008);
                            composer.p(false);
                        }
                        // Closes the remaining-time row.
                        composer.p(true);
                        int days = model.daysLeft();
                        // The bar is drawn only for 0 through 365 days. Its fill is daysLeft over
                        // 365, so 73 days gives 0.2 and 365 gives 1.0. Negative values, -1
                        // included, and 366 or more draw no bar, but the Z/p(false) pair still
                        // runs with a different key.
                        if (days >= 0 && days < 366) {
                            composer.Z(-2136199566);
                            ComponentsKt.progressBar(Math.min(1.0F, model.daysLeft() / 365.0F), accent,
                                    androidx.compose.foundation.layout.c_2.b(base, 1.0F), gap6, ColorPalette.chart, composer, 28080);
                        } else {
                            composer.Z(-2141733128);
                        }
                        composer.p(false);
                        // Stats row: the expiry and usage columns side by side with a 12-unit gap.
                        O_2 statsRowPolicy = N_2.a(t.i_2.g(12), a0.c_2.m, composer, 6);
                        int statsKeyHash = Long.hashCode(composer.T);
                        u0_2 statsLocals = composer.l();
                        p_2 statsModifier = a0.a_2.c(composer, base);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        O.y_2.x(composer, setPolicy, statsRowPolicy);
                        O.y_2.x(composer, setLocals, statsLocals);
                        if (composer.S || !Intrinsics.areEqual(composer.O(), statsKeyHash)) {
                            n_2.l(statsKeyHash, composer, statsKeyHash, setKeyHash);
                        }
                        O.y_2.x(composer, setModifier, statsModifier);
                        p_2 expiryFill = P_2.a(base);
                        float gap3 = 3;
                        t.f_2 expirySpacing = t.i_2.g(gap3);
                        a0.f_2 startHorizontally = a0.c_2.p;
                        // Expiry column: caption and date stacked with a 3-unit gap and aligned by
                        // a0.c_2.p.
                        t.s_2 expiryColumnPolicy = q_2.a(expirySpacing, startHorizontally, composer, 6);
                        int expiryKeyHash = Long.hashCode(composer.T);
                        u0_2 expiryLocals = composer.l();
                        p_2 expiryModifier = a0.a_2.c(composer, expiryFill);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        O.y_2.x(composer, setPolicy, expiryColumnPolicy);
                        O.y_2.x(composer, setLocals, expiryLocals);
                        if (composer.S || !Intrinsics.areEqual(composer.O(), expiryKeyHash)) {
                            n_2.l(expiryKeyHash, composer, expiryKeyHash, setKeyHash);
                        }
                        O.y_2.x(composer, setModifier, expiryModifier);
                        ComponentsKt.styledText("\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627", R1.a_2.x(12), null,
                                ColorPalette.muted, null, 0L, null, false, false, 0, composer, 3126, 1012);
                        // expiryDate must hold text that OffsetDateTime.parse accepts, that is, an
                        // ISO-8601 date-time with an offset. Null, a parse failure or a formatting
                        // failure all show a dash instead.
                        String expiry = (String) model.expiryDate.getValue();
                        String expiryText;
                        if (expiry != null) {
                            // Style 1 is DateFormat.LONG. The instant is formatted in the device's
                            // default time zone, so near midnight the shown day can differ from
                            // the day written in the stored string.
                            try {
                                // Shown in the Persian (Solar Hijri) calendar
                                expiryText = DateFormat.getDateInstance(1, new ULocale("fa_IR@calendar=persian"))
                                        .format(Date.from(OffsetDateTime.parse(expiry).toInstant()));
                                // If format returned null, checkNotNull throws; the handler below
                                // catches that too and shows a dash.
                                Intrinsics.checkNotNull(expiryText);
                            } catch (Exception ignored) {
                                expiryText = "\u2014";
                            }
                        } else {
                            expiryText = "\u2014";
                        }
                        long size14 = R1.a_2.x(14);
                        N0.t_2 bold = N0.t_2.j;
                        // The date or dash is shown bold at size 14 under its caption.
                        ComponentsKt.styledText(expiryText, size14, null, 0L, bold, 0L, null, false, false, 0, composer, 24624, 1004);
                        // Closes the expiry column; the usage column then opens inside the same
                        // stats row.
                        composer.p(true);
                        p_2 usageFill = P_2.a(base);
                        t.s_2 usageColumnPolicy = q_2.a(t.i_2.g(gap3), startHorizontally, composer, 6);
                        int usageKeyHash = Long.hashCode(composer.T);
                        u0_2 usageLocals = composer.l();
                        p_2 usageModifier = a0.a_2.c(composer, usageFill);
                        // The node factory and setters are read again from y0.f_2 into new locals.
                        // They are the same static fields the earlier rows used.
                        y_2 nodeFactory2 = y0.f_2.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory2);
                        } else {
                            composer.l0();
                        }
                        y0.e_2 setPolicy2 = y0.f_2.e;
                        O.y_2.x(composer, setPolicy2, usageColumnPolicy);
                        y0.e_2 setLocals2 = y0.f_2.d;
                        O.y_2.x(composer, setLocals2, usageLocals);
                        y0.e_2 setKeyHash2 = y0.f_2.f;
                        if (composer.S || !Intrinsics.areEqual(composer.O(), usageKeyHash)) {
                            n_2.l(usageKeyHash, composer, usageKeyHash, setKeyHash2);
                        }
                        y0.e_2 setModifier2 = y0.f_2.c;
                        O.y_2.x(composer, setModifier2, usageModifier);
                        long size12 = R1.a_2.x(12);
                        long muted = ColorPalette.muted;
                        ComponentsKt.styledText("\u0645\u0635\u0631\u0641 \u06a9\u0644", size12, null, muted, null, 0L, null, false, false, 0,
                                composer, 3126, 1012);
                        String usageAmount;
                        String usageUnit;
                        // Usage is in megabytes; from 1024 on it is shown in gigabytes
                        if (((Number) usageState.getValue()).doubleValue() >= 1024.0) {
                            // Locale.US fixes a dot as the decimal separator and keeps one decimal
                            // place before toDigitsText. So 1536 becomes 1.5, and 1100 becomes 1.1
                            // because 1.074 is rounded.
                            usageAmount = ComponentsKt.toDigitsText(String.format(Locale.US, "%.1f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(((Number) usageState.getValue()).doubleValue()
                                    / 1024)}, 1)));
                            usageUnit = " \u06af\u06cc\u06af\u0627\u0628\u0627\u06cc\u062a";
                        } else {
                            // Below 1024, the long cast cuts the value to a whole number rather
                            // than rounding it, so 800.9 shows 800. A negative usage also lands in
                            // this branch.
                            usageAmount = ComponentsKt.toDigitsText((long) ((Number) usageState.getValue()).doubleValue());
                            usageUnit = " \u0645\u06af\u0627\u0628\u0627\u06cc\u062a";
                        }
                        // Both unit strings begin with a space, which separates the amount from
                        // its unit.
                        ComponentsKt.styledText(n_2.g(usageAmount, usageUnit), R1.a_2.x(14), null, 0L, bold, 0L, null, false, false, 0,
                                composer, 24624, 1004);
                        // The first close ends the usage column, and the second ends the stats
                        // row.
                        composer.p(true);
                        composer.p(true);
                        // Four strings are passed. The protocol value is one of two literals
                        // picked by daitaEnabled. The fourth is one of two fixed strings picked by
                        // whether daitaDeviceId is null.
                        VpnScreensKt.InfoRow("\u067e\u0631\u0648\u062a\u06a9\u0644 \u0641\u0639\u0644\u06cc",
                                ((Boolean) model.daitaEnabled.getValue()).booleanValue() ? "DAITA" : "Brarovex",
                                "\u062f\u0633\u062a\u06af\u0627\u0647 DAITA",
                                daitaDeviceId != null ? "\u062b\u0628\u062a \u0634\u062f\u0647"
                                : "\u062b\u0628\u062a \u0646\u0634\u062f\u0647", composer, 390);
                        // The limit value shows the digit count plus a suffix only for a positive
                        // deviceLimit(); 0 or less shows a fixed string instead. The last two
                        // strings are constants.
                        VpnScreensKt.InfoRow("\u0633\u0642\u0641 \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u06a9\u062f",
                                model.deviceLimit() > 0
                                ? n_2.g(ComponentsKt.toDigitsText(Integer.valueOf(model.deviceLimit())), " \u062f\u0633\u062a\u06af\u0627\u0647")
                                : "\u0627\u0632 \u067e\u0646\u0644 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u06cc\u200c\u0634\u0648\u062f",
                                "\u0633\u0631\u0648\u0631 \u0627\u062a\u0635\u0627\u0644",
                                "\u0622\u0644\u0645\u0627\u0646 \u00b7 \u0641\u0627\u0644\u06a9\u0646\u0634\u062a\u0627\u06cc\u0646",
                                composer, 3462);
                        // Capacity row at full width, with one extra padding argument of 2 and the
                        // rest left at 0.
                        p_2 capacityPadding = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b(base,
                                1.0F), 0.0F, 2, 0.0F, 0.0F, 13);
                        O_2 capacityRowPolicy = N_2.a(t.i_2.g(gap8), centerVertically, composer, 54);
                        int capacityKeyHash = Long.hashCode(composer.T);
                        u0_2 capacityLocals = composer.l();
                        p_2 capacityModifier = a0.a_2.c(composer, capacityPadding);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory2);
                        } else {
                            composer.l0();
                        }
                        O.y_2.x(composer, setPolicy2, capacityRowPolicy);
                        O.y_2.x(composer, setLocals2, capacityLocals);
                        if (composer.S || !Intrinsics.areEqual(composer.O(), capacityKeyHash)) {
                            n_2.l(capacityKeyHash, composer, capacityKeyHash, setKeyHash2);
                        }
                        O.y_2.x(composer, setModifier2, capacityModifier);
                        Icons.Icon(IconType.Phone, iconSize, ColorPalette.accent, null, 2.0F, null, composer, 25014, 40);
                        // The sentence is built from three inputs. Live connections show a
                        // placeholder when null. deviceLimit() is used twice and shows the same
                        // placeholder when it is 0 or less. The device count is clamped at zero,
                        // so -3 shows 0. For example, 2 connections, limit 5 and count 1 put the
                        // digits 2, 5, 1 and 5 into the sentence in that order.
                        ComponentsKt.styledText("\u0638\u0631\u0641\u06cc\u062a \u06a9\u062f \u0634\u0645\u0627: "
                                + ((Integer) connectionsState.getValue() != null
                                ? ComponentsKt.toDigitsText(String.valueOf((Integer) connectionsState.getValue())) : "\u061f")
                                + " \u0627\u062a\u0635\u0627\u0644 \u0632\u0646\u062f\u0647\u200c\u06cc Brarovex \u0627\u0632 "
                                + (model.deviceLimit() > 0 ? ComponentsKt.toDigitsText(String.valueOf(model.deviceLimit())) : "\u061f") + " \u00b7 "
                                + ComponentsKt.toDigitsText(String.valueOf(((Number) daitaCountState.getValue()).intValue() > 0
                                ? ((Number) daitaCountState.getValue()).intValue() : 0))
                                + " \u062f\u0633\u062a\u06af\u0627\u0647 DAITA \u0627\u0632 "
                                + (model.deviceLimit() > 0 ? ComponentsKt.toDigitsText(String.valueOf(model.deviceLimit())) : "\u061f"),
                                R1.a_2.w(12.5), P_2.a(base), muted, null, R1.a_2.x(20), null, false, false, 0, composer, 199728, 976);
                        // Closes the capacity row, the last node of the card.
                        composer.p(true);
                    } else {
                        // Skip path: nothing is emitted and no view model state is read.
                        composer.U();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    t_2 columnScope = (t_2) scopeArg;
                    r_2 composer = (r_2) composerArg;
                    int changed = (Integer) changedArg;
                    a0.f_2 startHorizontally = a0.c_2.p;
                    a0.g_2 centerVertically = a0.c_2.n;
                    // Throws if the scope argument is null; the scope is not used otherwise.
                    Intrinsics.checkNotNullParameter(columnScope, "$this$Group");
                    // Same draw-or-skip test as the card, with the same rule on bits 0 and 4 of
                    // changed.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        MainViewModel model = viewModel;
                        // daitaDevices may hold null. A null value and an empty devices list both
                        // fall through to the single placeholder row for this device.
                        DaitaDevices deviceList = (DaitaDevices) model.daitaDevices.getValue();
                        m_2 base = m_2.a;
                        String currentId = daitaDeviceId;
                        Object rows;
                        // rows is assigned inside the condition only when deviceList is non-null,
                        // and is then iterated. devices is cast to List, so a value of another
                        // type throws ClassCastException.
                        if (deviceList != null && !((List) (rows = deviceList.devices)).isEmpty()) {
                            composer.Z(341667861);
                            // One full-width row is drawn per device in list order. An entry that
                            // appears twice is drawn twice, with separate handlers.
                            for (Iterator iterator = ((Iterable) rows).iterator(); iterator.hasNext();) {
                                DaitaRow row = (DaitaRow) iterator.next();
                                // A row counts as this device only when daitaDeviceId is non-null
                                // and equal to row.deviceId. A row whose deviceId is null is never
                                // matched.
                                boolean isThisDevice = currentId != null && currentId.equals(row.deviceId);
                                p_2 fullWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
                                float gap12 = 12;
                                p_2 rowPadding = androidx.compose.foundation.layout.b_2.c(fullWidth, 18, gap12);
                                O_2 rowPolicy = N_2.a(t.i_2.g(gap12), centerVertically, composer, 54);
                                int rowKeyHash = Long.hashCode(composer.T);
                                u0_2 rowLocals = composer.l();
                                p_2 rowModifier = a0.a_2.c(composer, rowPadding);
                                y0.g_2.c.getClass();
                                y_2 nodeFactory = y0.f_2.b;
                                composer.b0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.l0();
                                }
                                y0.e_2 setPolicy = y0.f_2.e;
                                O.y_2.x(composer, setPolicy, rowPolicy);
                                y0.e_2 setLocals = y0.f_2.d;
                                O.y_2.x(composer, setLocals, rowLocals);
                                y0.e_2 setKeyHash = y0.f_2.f;
                                if (composer.S || !Intrinsics.areEqual(composer.O(), rowKeyHash)) {
                                    n_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                                }
                                y0.e_2 setModifier = y0.f_2.c;
                                O.y_2.x(composer, setModifier, rowModifier);
                                // Icon tile of size 36 at the start of the row.
                                ComponentsKt.iconTile(IconType.Phone, 36, 0.0F, 1.9F, composer, 3126, 4);
                                if (!(1.0F > 0.0)) {
                                    u.a_2.a("invalid weight; must be greater than zero");
                                }
                                // Weight 1 with fill true lets the text column take the width left
                                // between the icon tile and the delete button.
                                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                                t.s_2 textColumnPolicy = q_2.a(t.i_2.g(2), startHorizontally, composer, 6);
                                int textKeyHash = Long.hashCode(composer.T);
                                u0_2 textLocals = composer.l();
                                p_2 textModifier = a0.a_2.c(composer, weight);
                                composer.b0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.l0();
                                }
                                O.y_2.x(composer, setPolicy, textColumnPolicy);
                                O.y_2.x(composer, setLocals, textLocals);
                                if (composer.S || !Intrinsics.areEqual(composer.O(), textKeyHash)) {
                                    n_2.l(textKeyHash, composer, textKeyHash, setKeyHash);
                                }
                                O.y_2.x(composer, setModifier, textModifier);
                                // The matching row shows a fixed prefix with Build.MODEL in
                                // parentheses instead of row.label, so its stored label is not
                                // shown.
                                ComponentsKt.styledText(isThisDevice
                                        ? "\u0647\u0645\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 ("
                                        + Build.MODEL + ")" : row.label, R1.a_2.w(14.5), null, 0L, N0.t_2.j, 0L, null, false,
                                        false, 0, composer, 24624, 1004);
                                float gap8 = 8;
                                // Date row under the label, holding only the creation date when
                                // there is one.
                                O_2 dateRowPolicy = N_2.a(t.i_2.g(gap8), centerVertically, composer, 54);
                                int dateKeyHash = Long.hashCode(composer.T);
                                u0_2 dateLocals = composer.l();
                                p_2 dateModifier = a0.a_2.c(composer, base);
                                composer.b0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.l0();
                                }
                                O.y_2.x(composer, setPolicy, dateRowPolicy);
                                O.y_2.x(composer, setLocals, dateLocals);
                                if (composer.S || !Intrinsics.areEqual(composer.O(), dateKeyHash)) {
                                    n_2.l(dateKeyHash, composer, dateKeyHash, setKeyHash);
                                }
                                O.y_2.x(composer, setModifier, dateModifier);
                                // take(10) keeps the first ten characters, or the whole string if
                                // it is shorter, and every '-' becomes '/'. A createdAt starting
                                // with yyyy-MM-dd becomes yyyy/MM/dd. An empty createdAt gives an
                                // empty result, and the date text is skipped.
                                String createdDate = StringsKt.replace(StringsKt.take(row.createdAt, 10), '-', '/', false);
                                if (createdDate.length() > 0) {
                                    composer.Z(-853142929);
                                    ComponentsKt.styledText(ComponentsKt.toDigitsText(createdDate), R1.a_2.x(12), null, ColorPalette.muted, null, 0L, null, false, false,
                                            0, composer, 3120, 1012);
                                } else {
                                    composer.Z(-689608552);
                                }
                                // Closes the date Z group; the next two p(true) calls close the
                                // date row and then the text column.
                                composer.p(false);
                                composer.p(true);
                                composer.p(true);
                                // Delete button background: clipped to Dimens.rowShape and filled
                                // with a colour built from danger and 0.1.
                                p_2 clipped = d0.g_2.f(base, Dimens.rowShape);
                                long danger = ColorPalette.danger;
                                p_2 deleteBackground = androidx.compose.foundation.a_2.a(clipped, o_2.b(danger, 0.1F), B_2.a);
                                // The single | makes both h(model) and f(row) run every time. A
                                // new ValueSetterLambda(model, row, 1) is built and stored with i0
                                // only when either returns true or the stored slot equals O.l_2.a.
                                // Otherwise the handler stored by an earlier call is reused.
                                boolean invalid = composer.h(model) | composer.f(row);
                                Object onDelete = composer.O();
                                if (invalid || onDelete == O.l_2.a) {
                                    onDelete = new ValueSetterLambda(model, row, 1);
                                    composer.i0(onDelete);
                                }
                                // The cached handler is passed to pressable as O1.a_2. The padding
                                // wraps the pressable modifier rather than the other way round.
                                p_2 deleteModifier = androidx.compose.foundation.layout.b_2.c(ComponentsKt.pressable(deleteBackground, (O1.a_2) onDelete, null, composer,
                                        6), 14, gap8);
                                // Box holding the delete label, aligned by a0.c_2.h.
                                K_2 boxPolicy = l_2.d(a0.c_2.h, false);
                                int boxKeyHash = Long.hashCode(composer.T);
                                u0_2 boxLocals = composer.l();
                                p_2 boxModifier = a0.a_2.c(composer, deleteModifier);
                                composer.b0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.l0();
                                }
                                O.y_2.x(composer, setPolicy, boxPolicy);
                                O.y_2.x(composer, setLocals, boxLocals);
                                if (composer.S || !Intrinsics.areEqual(composer.O(), boxKeyHash)) {
                                    n_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
                                }
                                O.y_2.x(composer, setModifier, boxModifier);
                                // Delete label in the danger colour, matching the tinted
                                // background.
                                ComponentsKt.styledText("\u062d\u0630\u0641", R1.a_2.w(12.5), null, danger, N0.t_2.k, 0L, null, false,
                                        false, 0, composer, 27702, 996);
                                // Closes the delete box and then the device row, so the next loop
                                // pass starts at the list level.
                                composer.p(true);
                                composer.p(true);
                            }
                            // Closes the Z group that wraps the whole loop, after the last row.
                            composer.p(false);
                        } else {
                            // Placeholder for a null or empty device list: a single row that
                            // describes only the current device.
                            composer.Z(340813098);
                            p_2 rowPadding = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b(base,
                                    1.0F), 18, 14);
                            O_2 rowPolicy = N_2.a(t.i_2.g(12), centerVertically, composer, 54);
                            int rowKeyHash = Long.hashCode(composer.T);
                            u0_2 rowLocals = composer.l();
                            p_2 rowModifier = a0.a_2.c(composer, rowPadding);
                            y0.g_2.c.getClass();
                            y_2 nodeFactory = y0.f_2.b;
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            y0.e_2 setPolicy = y0.f_2.e;
                            O.y_2.x(composer, setPolicy, rowPolicy);
                            y0.e_2 setLocals = y0.f_2.d;
                            O.y_2.x(composer, setLocals, rowLocals);
                            y0.e_2 setKeyHash = y0.f_2.f;
                            if (composer.S || !Intrinsics.areEqual(composer.O(), rowKeyHash)) {
                                n_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            y0.e_2 setModifier = y0.f_2.c;
                            O.y_2.x(composer, setModifier, rowModifier);
                            ComponentsKt.iconTile(IconType.Phone, 36, 0.0F, 1.9F, composer, 3126, 4);
                            if (!(1.0F > 0.0)) {
                                u.a_2.a("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            t.s_2 textColumnPolicy = q_2.a(t.i_2.g(2), startHorizontally, composer, 6);
                            int textKeyHash = Long.hashCode(composer.T);
                            u0_2 textLocals = composer.l();
                            p_2 textModifier = a0.a_2.c(composer, weight);
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            O.y_2.x(composer, setPolicy, textColumnPolicy);
                            O.y_2.x(composer, setLocals, textLocals);
                            if (composer.S || !Intrinsics.areEqual(composer.O(), textKeyHash)) {
                                n_2.l(textKeyHash, composer, textKeyHash, setKeyHash);
                            }
                            O.y_2.x(composer, setModifier, textModifier);
                            String deviceModel = Build.MODEL;
                            // Throws if Build.MODEL is null, before any text of this row is
                            // emitted.
                            Intrinsics.checkNotNullExpressionValue(deviceModel, "MODEL");
                            ComponentsKt.styledText(deviceModel, R1.a_2.w(14.5), null, 0L, N0.t_2.j, 0L, null, false, false, 0, composer, 24624, 1004);
                            // The suffix is one of two literals: the first when daitaDeviceId is
                            // set, the other when it is null.
                            ComponentsKt.styledText("\u0647\u0645\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u00b7 "
                                    .concat(currentId != null ? "DAITA" : "Brarovex"), R1.a_2.w(12.5), null, ColorPalette.accent, null,
                                    0L, null, false, false, 0, composer, 3120, 1012);
                            // Closes the text column, then the row, then the Z group of this
                            // branch.
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                        }
                    } else {
                        // Skip path for the device list; no view model state is read.
                        composer.U();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
