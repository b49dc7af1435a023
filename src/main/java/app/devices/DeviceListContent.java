/*
 * Implements a two-argument callback whose branch is chosen by the kind field, which each
 * constructor fixes for the object's lifetime. With kind 0 it emits a section built from state:
 * two header texts, then one row per LwSession in state.sessions, then a bottom row with two
 * actions built as VpnActionHandler(owner, 5) and VpnActionHandler(owner, 6). Each session row
 * holds an icon, a label chosen by isCurrent, an optional relative last-seen line, the endpoint
 * and a per-session action built as ClickActions(12, owner, session). Any other kind hands owner
 * and state to SettingsScreen.ServerInfoDialog. Each node block started with composer.b0() is
 * matched later by one composer.p(true), and each composer.Z group by one composer.p(false), so
 * adding or removing a node means keeping these pairs balanced.
 */
package app.devices;

import N0.t_2;

import O.a0_2;
import O.r_2;
import O.u0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.AppShapes;
import app.ui.theme.ColorPalette;
import app.tunnel.LwSession;
import app.tunnel.LwSessions;
import app.tunnel.MainViewModel;
import app.tunnel.VpnActionHandler;
import app.ui.components.ComponentsKt;
import app.ui.components.DeviceType;
import app.ui.components.FlagIcons;

import h0.A_2;
import h0.B_2;

import java.util.ArrayList;

import t.N_2;
import t.O_2;
import t.s_2;

import w0.K_2;

import y0.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two callback shapes: the constructor used decides which branch f takes, and
 * kind, owner and state are final after construction.
 */
public final class DeviceListContent implements O1.e_2 {
    // 0: renders the sheet body, 1: delegates to DeviceLimitSheetKt
    public final int kind;
    /**
     * Passed to every action handler built in the kind 0 branch and to the dialog in the other
     * branch.
     */
    public final MainViewModel owner;
    /**
     * Supplies both the cap embedded in the second header text and the list that yields one row
     * per session.
     */
    public final LwSessions state;

    /**
     * Selects kind 0, the branch that emits the session list section.
     */
    public DeviceListContent(LwSessions state, MainViewModel owner) {
        kind = 0;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    r_2 composer = (r_2) arg1;
                    // arg2 must be a non-null Integer; unboxing null throws NullPointerException
                    // before anything is emitted.
                    int changed = (Integer) arg2;
                    a0.h_2 startAlign = a0.c_2.h;
                    a0.g_2 topAlign = a0.c_2.m;
                    a0.f_2 leftAlign = a0.c_2.p;
                    // composer.R receives the low bit of changed and whether its low two bits
                    // differ from 2, so changed = 2 passes false as the second argument; when R
                    // returns false the else branch calls composer.U() instead of emitting
                    // anything.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        a0.m_2 rowScope = a0.m_2.a;
                        a0.p_2 baseMod = androidx.compose.foundation.layout.c_2.b(rowScope, 1.0F);
                        // sidePadding (12) is reused by both header texts, by the x.e_2.a shape of
                        // each session row and by the row padding at 118, so changing it moves all
                        // of them together.
                        float sidePadding = 12;
                        a0.p_2 rowMod = androidx.compose.foundation.layout.b_2.f(baseMod, sidePadding, 0.0F, sidePadding, 30, 2);
                        // rowSpacing (8) is also the first and third inset of each session row,
                        // the second padding value inside the per-session action, and the value
                        // given to t.i_2.g for the bottom row.
                        float rowSpacing = 8;
                        s_2 rowRef = t.q_2.a(t.i_2.g(rowSpacing), leftAlign, composer, 6);
                        // Each node block below follows this sequence: read a hash from composer.T
                        // and locals from composer.l(), branch on composer.S between composer.k
                        // and composer.l0, then pass policy, locals and modifier to O.y_2.x with
                        // the matching y0.f_2 key; the hash goes to O0.n_2.l only when composer.S
                        // is true or composer.O() differs from it.
                        int rowHash = Long.hashCode(composer.T);
                        u0_2 rowLocals = composer.l();
                        a0.p_2 rowModifier = a0.a_2.c(composer, rowMod);
                        y0.g_2.c.getClass();
                        y_2 rowFactory = y0.f_2.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(rowFactory);
                        } else {
                            composer.l0();
                        }
                        O.y_2.x(composer, y0.f_2.e, rowRef);
                        O.y_2.x(composer, y0.f_2.d, rowLocals);
                        y0.e_2 rowHashSetter = y0.f_2.f;
                        if (composer.S || !Intrinsics.areEqual(composer.O(), rowHash)) {
                            O0.n_2.l(rowHash, composer, rowHash, rowHashSetter);
                        }
                        O.y_2.x(composer, y0.f_2.c, rowModifier);
                        long titleSize = R1.a_2.x(17);
                        float largePadding = 14;
                        float smallGap = 2;
                        // First header text is a fixed string sized by R1.a_2.x(17) with weight
                        // t_2.k, inset by sidePadding, largePadding, sidePadding and smallGap.
                        ComponentsKt.styledText("\u0638\u0631\u0641\u06cc\u062a \u06a9\u062f \u067e\u0631 \u0627\u0633\u062a", titleSize,
                                androidx.compose.foundation.layout.b_2.e(rowScope, sidePadding, largePadding, sidePadding, smallGap), 0L, t_2.k, 0L, null, false,
                                false, 0, composer, 24630, 1000);
                        LwSessions sessions = state;
                        // The cap goes through String.valueOf and then ComponentsKt.toDigitsText
                        // before being placed between two fixed strings, so a cap of 3 is passed
                        // in as "3" and whatever toDigitsText returns is what appears.
                        ComponentsKt.styledText("\u0627\u062a\u0635\u0627\u0644\u200c\u0647\u0627\u06cc \u0632\u0646\u062f\u0647\u200c\u06cc \u0627\u06cc\u0646 \u06a9\u062f \u0628\u0647 \u0633\u0642\u0641 "
                                + ComponentsKt.toDigitsText(String.valueOf(sessions.cap))
                                + " \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a\u061b \u0628\u0627 \u062d\u0630\u0641 \u06cc\u06a9 \u062f\u0633\u062a\u06af\u0627\u0647 \u062f\u06cc\u06af\u0631\u060c \u0647\u0645\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0648\u0635\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f.",
                                R1.a_2.w(12.5), androidx.compose.foundation.layout.b_2.f(rowScope, sidePadding, 0.0F, sidePadding, 0.0F, 10),
                                ColorPalette.mutedText, null, R1.a_2.x(20), null, false, false, 0, composer, 200112, 976);
                        // Opens the group holding all session rows; the composer.p(false) right
                        // after the loop closes it.
                        composer.Z(-1321629728);
                        ArrayList sessionList = sessions.sessions;
                        int size = sessionList.size();
                        int i = 0;
                        MainViewModel model;
                        a0_2 emptyMarker;
                        A_2 rectShape;
                        // rectShape, model and emptyMarker are assigned at the top of each pass,
                        // before the bound check, so they are set even for an empty list and stay
                        // usable by the bottom row after the loop. With an empty list the loop
                        // breaks on its first pass, no session rows appear and the two bottom
                        // actions are still emitted.
                        while (true) {
                            rectShape = B_2.a;
                            model = owner;
                            emptyMarker = O.l_2.a;
                            if (i >= size) {
                                break;
                            }
                            // i is advanced right after the read, so each element is visited once
                            // in list order; an element that is not an LwSession makes the cast
                            // throw ClassCastException.
                            Object item = sessionList.get(i);
                            i++;
                            LwSession session = (LwSession) item;
                            a0.p_2 rowFill = androidx.compose.foundation.layout.c_2.b(rowScope, 1.0F);
                            float verticalPadding = 4;
                            // Each session row is inset by rowSpacing, verticalPadding (4),
                            // rowSpacing, verticalPadding, clipped with x.e_2.a(sidePadding) and
                            // given the ColorPalette.surface background.
                            a0.p_2 rowBgMod = androidx.compose.foundation.a_2.a(d0.g_2.f(androidx.compose.foundation.layout.b_2.e(rowFill,
                                    rowSpacing, verticalPadding, rowSpacing, verticalPadding), x.e_2.a(sidePadding)), ColorPalette.surface, rectShape);
                            float itemSpacing = 10;
                            a0.p_2 rowPaddedWithSpacing = androidx.compose.foundation.layout.b_2.c(rowBgMod, sidePadding, itemSpacing);
                            a0.g_2 rowAlign = a0.c_2.n;
                            O_2 sessionRowPolicy = N_2.a(t.i_2.g(itemSpacing), rowAlign, composer, 54);
                            int sessionRowHash = Long.hashCode(composer.T);
                            u0_2 sessionRowLocals = composer.l();
                            a0.p_2 sessionRowMod = a0.a_2.c(composer, rowPaddedWithSpacing);
                            y0.g_2.c.getClass();
                            y_2 nodeFactory = y0.f_2.b;
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            y0.e_2 setPolicy = y0.f_2.e;
                            O.y_2.x(composer, setPolicy, sessionRowPolicy);
                            y0.e_2 setLocals = y0.f_2.d;
                            O.y_2.x(composer, setLocals, sessionRowLocals);
                            y0.e_2 setHash = y0.f_2.f;
                            if (composer.S || !Intrinsics.areEqual(composer.O(), sessionRowHash)) {
                                O0.n_2.l(sessionRowHash, composer, sessionRowHash, setHash);
                            }
                            y0.e_2 setModifier = y0.f_2.c;
                            O.y_2.x(composer, setModifier, sessionRowMod);
                            // The icon is DeviceType.Phone for every session, sized 18 in
                            // ColorPalette.accent; nothing in the session changes it.
                            FlagIcons.Icon(DeviceType.Phone, 18, ColorPalette.accent, null, 1.9F, null, composer, 25014, 40);
                            if (!(1.0F > 0.0)) {
                                u.a_2.a("invalid weight; must be greater than zero");
                            }
                            // leftCol carries a weight of 1.0 with fill true, so this text block
                            // takes the width the icon and the action box leave over.
                            LayoutWeightElement leftCol = new LayoutWeightElement(1.0F, true);
                            s_2 colRef = t.q_2.a(t.i_2.g(smallGap), leftAlign, composer, 6);
                            int colHash = Long.hashCode(composer.T);
                            u0_2 colLocals = composer.l();
                            a0.p_2 colMod = a0.a_2.c(composer, leftCol);
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            O.y_2.x(composer, setPolicy, colRef);
                            O.y_2.x(composer, setLocals, colLocals);
                            if (composer.S || !Intrinsics.areEqual(composer.O(), colHash)) {
                                O0.n_2.l(colHash, composer, colHash, setHash);
                            }
                            O.y_2.x(composer, setModifier, colMod);
                            // Only session.isCurrent decides the label: one fixed string when
                            // true, another when false.
                            ComponentsKt.styledText(session.isCurrent ? "\u0647\u0645\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647"
                                    : "\u062f\u0633\u062a\u06af\u0627\u0647 \u062f\u06cc\u06af\u0631", R1.a_2.x(14),
                                    null, 0L, t_2.j, 0L, null, false, false, 0, composer, 24624, 1004);
                            // The optional last-seen text and the endpoint are emitted inside this
                            // node, which is closed by the first composer.p(true) after the
                            // endpoint.
                            O_2 detailsPolicy = N_2.a(t.i_2.g(6), topAlign, composer, 6);
                            int detailsHash = Long.hashCode(composer.T);
                            u0_2 detailsLocals = composer.l();
                            a0.p_2 detailsMod = a0.a_2.c(composer, rowScope);
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            O.y_2.x(composer, setPolicy, detailsPolicy);
                            O.y_2.x(composer, setLocals, detailsLocals);
                            if (composer.S || !Intrinsics.areEqual(composer.O(), detailsHash)) {
                                O0.n_2.l(detailsHash, composer, detailsHash, setHash);
                            }
                            O.y_2.x(composer, setModifier, detailsMod);

                            // lastSeen is in epoch seconds; shown as minutes, hours or days ago
                            long lastSeen = session.lastSeen;
                            String seenText;
                            // A lastSeen of zero or below yields an empty string, which later
                            // skips the last-seen text entirely.
                            if (lastSeen <= 0L) {
                                seenText = "";
                            } else {
                                // Current time in whole seconds; the division for mins truncates
                                // toward zero, so 119 seconds since lastSeen gives 1.
                                long nowSec = System.currentTimeMillis() / (long) 1000;
                                long mins = (nowSec - lastSeen) / (long) 60;
                                // Buckets: 30 s elapsed gives mins 0 and the first fixed string;
                                // 150 s gives 2 in the minutes form; 7,200 s gives 120 mins and
                                // 120 / 60 = 2 in the hours form; 200,000 s gives 3,333 mins and
                                // 3,333 / 1,440 = 2 in the days form. A lastSeen ahead of the
                                // clock gives mins of 0 or below, which also lands in the first
                                // branch.
                                if (mins < 1L) {
                                    seenText = "\u0647\u0645\u06cc\u0646 \u062d\u0627\u0644\u0627";
                                } else if (mins < 60L) {
                                    seenText = "\u0622\u0646\u0644\u0627\u06cc\u0646 \u0627\u0632 " + ComponentsKt.toDigitsText(String.valueOf(mins)) + " \u062f\u0642\u06cc\u0642\u0647 \u067e\u06cc\u0634";
                                } else if (mins < 1440L) {
                                    seenText = "\u0622\u0646\u0644\u0627\u06cc\u0646 \u0627\u0632 " + ComponentsKt.toDigitsText(String.valueOf(mins / 60)) + " \u0633\u0627\u0639\u062a \u067e\u06cc\u0634";
                                } else {
                                    seenText = "\u0622\u0646\u0644\u0627\u06cc\u0646 \u0627\u0632 " + ComponentsKt.toDigitsText(String.valueOf(mins / 1440)) + " \u0631\u0648\u0632 \u067e\u06cc\u0634";
                                }
                            }

                            // Each branch opens a different composer.Z key so the present and
                            // absent cases keep separate groups; the composer.p(false) that
                            // follows closes whichever one was opened.
                            if (seenText.length() > 0) {
                                composer.Z(-552563608);
                                ComponentsKt.styledText(seenText, R1.a_2.x(12), null, ColorPalette.mutedText, null, 0L, null, false, false, 0, composer, 3120,
                                        1012);
                            } else {
                                composer.Z(41635963);
                            }
                            composer.p(false);
                            // The endpoint is shown unchanged at size 12 in
                            // ColorPalette.mutedText; it is the only text here that passes true
                            // for both boolean arguments.
                            ComponentsKt.styledText(session.endpoint, R1.a_2.x(12), null, ColorPalette.mutedText, null, 0L, null, true, true, 0, composer, 113249328,
                                    628);
                            // These two calls close the details node and then the weighted text
                            // block.
                            composer.p(true);
                            composer.p(true);
                            // The action box is clipped with AppShapes.button and given a
                            // background from h0.o_2.b(alertColor, 0.1F), while its label uses
                            // alertColor itself.
                            a0.p_2 revokeMod = d0.g_2.f(rowScope, AppShapes.button);
                            long alertColor = ColorPalette.alert;
                            a0.p_2 revokeBgMod = androidx.compose.foundation.a_2.a(revokeMod, h0.o_2.b(alertColor, 0.1F), rectShape);
                            // The non-short-circuit | makes both composer.h(model) and
                            // composer.f(session) run on every pass; a new ClickActions is built
                            // when either returns true or when composer.O() returns O.l_2.a, and
                            // the new one is passed to composer.i0.
                            boolean revokeChanged = composer.h(model) | composer.f(session);
                            Object revokeHandler = composer.O();
                            if (revokeChanged || revokeHandler == emptyMarker) {
                                // The handler captures both model and session, so a stored handler
                                // is reused only while neither has changed for this row.
                                revokeHandler = new ClickActions(12, model, session);
                                composer.i0(revokeHandler);
                            }
                            a0.p_2 revokePadded = androidx.compose.foundation.layout.b_2.c(ComponentsKt.pressable(revokeBgMod, (O1.a_2) revokeHandler, null, composer,
                                    6), largePadding, rowSpacing);
                            K_2 boxPolicy = t.l_2.d(startAlign, false);
                            int revokeHash = Long.hashCode(composer.T);
                            u0_2 revokeLocals = composer.l();
                            a0.p_2 revokeMod2 = a0.a_2.c(composer, revokePadded);
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            O.y_2.x(composer, setPolicy, boxPolicy);
                            O.y_2.x(composer, setLocals, revokeLocals);
                            if (composer.S || !Intrinsics.areEqual(composer.O(), revokeHash)) {
                                O0.n_2.l(revokeHash, composer, revokeHash, setHash);
                            }
                            O.y_2.x(composer, setModifier, revokeMod2);
                            ComponentsKt.styledText("\u062d\u0630\u0641 \u0648 \u0627\u062a\u0635\u0627\u0644", R1.a_2.w(12.5), null,
                                    alertColor, t_2.k, 0L, null, false, false, 0, composer, 27702, 996);
                            // Closes the action box and then the session row, ending this
                            // element's nodes.
                            composer.p(true);
                            composer.p(true);
                        }
                        // Closes the group opened before the loop.
                        composer.p(false);
                        a0.p_2 buttonMod = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b(rowScope,
                                1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
                        O_2 buttonRef = N_2.a(t.i_2.g(rowSpacing), topAlign, composer, 6);
                        int buttonHash = Long.hashCode(composer.T);
                        u0_2 buttonLocals = composer.l();
                        a0.p_2 buttonMod2 = a0.a_2.c(composer, buttonMod);
                        y0.g_2.c.getClass();
                        y_2 buttonFactory = y0.f_2.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(buttonFactory);
                        } else {
                            composer.l0();
                        }
                        y0.e_2 setPolicy = y0.f_2.e;
                        O.y_2.x(composer, setPolicy, buttonRef);
                        y0.e_2 setLocals = y0.f_2.d;
                        O.y_2.x(composer, setLocals, buttonLocals);
                        y0.e_2 setHash = y0.f_2.f;
                        if (composer.S || !Intrinsics.areEqual(composer.O(), buttonHash)) {
                            O0.n_2.l(buttonHash, composer, buttonHash, setHash);
                        }
                        y0.e_2 setModifier = y0.f_2.c;
                        O.y_2.x(composer, setModifier, buttonMod2);
                        // Both bottom handlers capture only model, so only composer.h(model) is
                        // checked; the codes 5 and 6 are passed unchanged to VpnActionHandler.
                        boolean scanChanged = composer.h(model);
                        Object scanHandler = composer.O();
                        if (scanChanged || scanHandler == emptyMarker) {
                            scanHandler = new VpnActionHandler(model, 5);
                            composer.i0(scanHandler);
                        }
                        O1.a_2 retryAction = (O1.a_2) scanHandler;
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement fillWeight = new LayoutWeightElement(1.0F, true);
                        // buttonHeight (46) goes to textButton and also sizes the second action
                        // through c_2.d, so both share one value.
                        float buttonHeight = 46;
                        // The first button gets fillWeight, so it takes the width the second,
                        // fixed-padding action leaves in the row.
                        ComponentsKt.textButton("\u062a\u0644\u0627\u0634 \u0628\u0631\u0627\u06cc \u0627\u062a\u0635\u0627\u0644", retryAction,
                                fillWeight, buttonHeight, R1.a_2.x(14), composer, 27654, 0);
                        a0.p_2 closeFill = d0.g_2.f(androidx.compose.foundation.layout.c_2.d(rowScope, buttonHeight), AppShapes.button);
                        boolean closeChanged = composer.h(model);
                        Object closeHandler = composer.O();
                        if (closeChanged || closeHandler == emptyMarker) {
                            closeHandler = new VpnActionHandler(model, 6);
                            composer.i0(closeHandler);
                        }
                        // The second action is made pressable on the clipped area, then given the
                        // surface background and padded by 20.
                        a0.p_2 closePadded = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(ComponentsKt.pressable(closeFill,
                                (O1.a_2) closeHandler, null, composer, 6), ColorPalette.surface, rectShape), 20, 0.0F, 2);
                        K_2 closeRef = t.l_2.d(startAlign, false);
                        int closeHash = Long.hashCode(composer.T);
                        u0_2 closeLocals = composer.l();
                        a0.p_2 closeMod2 = a0.a_2.c(composer, closePadded);
                        composer.b0();
                        if (composer.S) {
                            composer.k(buttonFactory);
                        } else {
                            composer.l0();
                        }
                        O.y_2.x(composer, setPolicy, closeRef);
                        O.y_2.x(composer, setLocals, closeLocals);
                        if (composer.S || !Intrinsics.areEqual(composer.O(), closeHash)) {
                            O0.n_2.l(closeHash, composer, closeHash, setHash);
                        }
                        O.y_2.x(composer, setModifier, closeMod2);
                        ComponentsKt.styledText("\u0628\u0633\u062a\u0646", R1.a_2.x(14), null, ColorPalette.onSurface, t_2.j, 0L, null, false,
                                false, 0, composer, 27702, 996);
                        // Close the second action box, the bottom row and finally the outermost
                        // node opened at the start.
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        // Runs when composer.R returned false; no nodes are emitted and no handler
                        // is built.
                        composer.U();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    r_2 composer = (r_2) arg1;
                    ((Integer) arg2).getClass();
                    // The flags passed on come from O.y_2.A(1), not from arg2; the cast above
                    // still throws on a null arg2.
                    int changed = O.y_2.A(1);
                    // This branch hands owner and state, with those flags, to
                    // SettingsScreen.ServerInfoDialog.
                    SettingsScreen.ServerInfoDialog(owner, state, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * marker is not stored; using this constructor is what sets kind to 1.
     */
    public DeviceListContent(MainViewModel owner, LwSessions state, int marker) {
        kind = 1;
        this.owner = owner;
        this.state = state;
    }
}
