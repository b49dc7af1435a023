/*
 * Builds the main app shell and its settings sections as composable UI functions, each taking a
 * MainViewModel or plain values plus the r_2 composer and an int of caller flags. MainScreen reads
 * vm.loggedIn to choose between login content and a column holding the page body and
 * NavigationRail. It picks that body from the ordinal of vm.screen(), then adds SearchField for
 * vm.toastMessage and up to three sheets, each drawn through Card when its view-model value is
 * non-null. ProtocolSection and DnsSettingsSection build rows from ProtocolCard and OptionRow,
 * which use CurrentBadge, SignalBars, InfoText and DividerLine. Every function follows one order:
 * merge its parameter checks into a dirty mask, emit nodes or call composer.U(), and finally, if
 * composer.t() gives a scope, store in its d field an object holding the same arguments.
 */
package app.devices;

import app.ui.draw.OffsetAndRingLambda;

import L.V_2;
import L.j0_2;

import N0.t_2;

import O.A0;
import O.a0_2;
import O.f0_2;
import O.o0_2;
import O.r_2;
import O.u0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.vpn.ui2.VpnScreensKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.Dimens;

import app.ui.components.ComponentsKt;
import app.ui.components.DeviceType;
import app.ui.IconsKt;

import app.tunnel.ListEvent;
import app.tunnel.LwSessions;
import app.tunnel.MainViewModel;
import app.tunnel.Screen;
import app.tunnel.SettingItem;
import app.tunnel.VpnActionHandler;

import h0.A_2;
import h0.B_2;

import java.util.List;

import l.C_2;
import l.v_2;
import l.w_2;
import l.x_2;

import t.N_2;
import t.O_2;
import t.W_2;

import w0.K_2;

import y0.y_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static functions and the tabs list; being abstract it cannot be instantiated
 * directly, and it keeps no instance state, so each function works only from its arguments, the
 * view model and static theme values.
 */
public abstract class SettingsScreen {

    /**
     * Fixed order of the four tabs; NavigationRail iterates them in this order, each pairing a
     * Screen with its label and icon. Screen.Split has no entry of its own and is mapped onto the
     * Settings entry there, so a screen matching no entry leaves every tab unselected. Every cell
     * takes weight 1, so adding an entry shrinks each tab's share of the width.
     */
    public static final List<Tab> tabs = CollectionsKt.listOf(new Tab[]{new Tab(Screen.Home, "\u062e\u0627\u0646\u0647", DeviceType.ShieldCheck),
            new Tab(Screen.Servers, "\u0633\u0631\u0648\u0631\u0647\u0627", DeviceType.Globe),
            new Tab(Screen.Account, "\u062d\u0633\u0627\u0628", DeviceType.User),
            new Tab(Screen.Settings, "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", DeviceType.Sliders)});

    /**
     * Draws the tab bar: one row with an equal-weight clickable column per tab, each holding a 64
     * by 32 pill with the icon and a label below it. Only the tab whose screen equals the mapped
     * selection gets the accent pill, onAccent icon tint, textPrimary label and weight t_2.k;
     * every other tab uses h0.o_2.f, textMuted and t_2.i.
     */
    public static final void NavigationRail(MainViewModel vm, r_2 composer, int i) {
        composer.a0(78677969);
        // The vm check adds 4 or 2 to the caller's bits; the second argument of R is false only
        // when dirty & 3 equals 2. For i = 0, a false check gives 2 and therefore false, while a
        // true check gives 4, and 4 & 3 = 0 gives true.
        int dirty = i | (composer.h(vm) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // The split-tunnel page belongs to the settings tab.
            Screen selected = vm.screen() == Screen.Split ? Screen.Settings : vm.screen();
            a0.m_2 base = a0.m_2.a;
            a0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            long navBarColor = ColorPalette.navBar;
            A_2 rectangle = B_2.a;
            a0.p_2 barModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.d(a0.a_2.a(androidx.compose.foundation.a_2.a(fillWidth,
                    navBarColor, rectangle), new W_2(1)), 82), 0.0F, 12, 0.0F, 14, 5);
            O_2 rowPolicy = N_2.a(t.i_2.a, a0.c_2.m, composer, 0);
            // keyHash is read from composer.T before the node is opened and is written only when
            // composer.S is set or the value read back differs, so an unchanged hash is not
            // written again. The same sequence of policy, locals, hash and modifier repeats for
            // every nested container in this file.
            int keyHash = Long.hashCode(composer.T);
            u0_2 localMap = composer.l();
            a0.p_2 materialized = a0.a_2.c(composer, barModifier);
            y_2 factory = y0.f_2.b;
            composer.b0();
            // The branch on composer.S only chooses between handing the factory to k and calling
            // l0; the node setup after it is the same either way.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            O.y_2.x(composer, y0.f_2.e, rowPolicy);
            O.y_2.x(composer, y0.f_2.d, localMap);
            y0.e_2 setKeyHash = y0.f_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                O0.n_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            O.y_2.x(composer, y0.f_2.c, materialized);
            // Z opens a keyed group around the loop, closed by the p(false) after it. Each tab
            // body opens two nodes, the column and the pill box, closed by the two p(true) calls,
            // so any edit inside the loop must keep these pairs balanced.
            composer.Z(1224251590);
            for (Tab tab : tabs) {
                // Compared by identity against the mapped screen; since each tab holds a distinct
                // Screen, at most one tab is selected in any pass.
                boolean isSelected = tab.screen == selected;
                if (!(1.0F > 0.0)) {
                    u.a_2.a("invalid weight; must be greater than zero");
                }
                // Every cell gets weight 1, so with four tabs each takes a quarter of the row
                // width.
                a0.p_2 weighted = new LayoutWeightElement(1.0F, true).c(androidx.compose.foundation.layout.c_2.b);
                // The click handler is rebuilt only when the vm or tab check reports true, or when
                // the value read back is O.l_2.a; otherwise the earlier ClickActions object, which
                // captures both vm and tab, is reused.
                boolean changed = composer.h(vm) | composer.f(tab);
                Object onClick = composer.O();
                if (changed || onClick == O.l_2.a) {
                    onClick = new ClickActions(11, vm, tab);
                    composer.i0(onClick);
                }
                a0.p_2 clickable = androidx.compose.foundation.a_2.d(weighted, null, null, (O1.a_2) onClick, 15);
                a0.f_2 centerHorizontally = a0.c_2.q;
                t.s_2 columnPolicy = t.q_2.a(t.i_2.g(4), centerHorizontally, composer, 54);
                int keyHash1 = Long.hashCode(composer.T);
                u0_2 localMap1 = composer.l();
                a0.p_2 materialized1 = a0.a_2.c(composer, clickable);
                y_2 factory1 = y0.f_2.b;
                composer.b0();
                if (composer.S) {
                    composer.k(factory1);
                } else {
                    composer.l0();
                }
                y0.e_2 setPolicy = y0.f_2.e;
                O.y_2.x(composer, setPolicy, columnPolicy);
                y0.e_2 setLocals = y0.f_2.d;
                O.y_2.x(composer, setLocals, localMap1);
                y0.e_2 setKeyHash1 = y0.f_2.f;
                if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash1)) {
                    O0.n_2.l(keyHash1, composer, keyHash1, setKeyHash1);
                }
                y0.e_2 setModifier = y0.f_2.c;
                O.y_2.x(composer, setModifier, materialized1);
                // The pill is 64 by 32 with radius 16 and is filled with accent only when
                // selected; the shared B_2.a value goes in as the background shape.
                a0.p_2 pill = androidx.compose.foundation.a_2.a(d0.g_2.f(androidx.compose.foundation.layout.c_2.i(base, 64,
                        32), x.e_2.a(16)), isSelected ? ColorPalette.accent : h0.o_2.f, rectangle);
                K_2 boxPolicy = t.l_2.d(a0.c_2.h, false);
                int keyHash2 = Long.hashCode(composer.T);
                u0_2 localMap2 = composer.l();
                a0.p_2 materialized2 = a0.a_2.c(composer, pill);
                composer.b0();
                if (composer.S) {
                    composer.k(factory1);
                } else {
                    composer.l0();
                }
                O.y_2.x(composer, setPolicy, boxPolicy);
                O.y_2.x(composer, setLocals, localMap2);
                if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash2)) {
                    O0.n_2.l(keyHash2, composer, keyHash2, setKeyHash1);
                }
                O.y_2.x(composer, setModifier, materialized2);
                DeviceType icon = tab.icon;
                float iconSize = 22;
                // Icon size 22 and stroke 2.0F; the tint switches to onAccent exactly when the
                // pill switches to accent, keeping icon and fill in step.
                IconsKt.AppIcon(icon, iconSize, isSelected ? ColorPalette.onAccent : ColorPalette.textMuted, null, 2.0F, null, composer, 24624, 40);
                composer.p(true);
                // Label at size 12; both its colour and its font weight switch on isSelected.
                ComponentsKt.AppText(tab.label, R1.a_2.x(12), null, isSelected ? ColorPalette.textPrimary : ColorPalette.textMuted, isSelected ? t_2.k : t_2.i, 0L, null,
                        false, false, 0, composer, 48, 996);
                composer.p(true);
            }
            // p(false) closes the group Z opened before the loop, and p(true) closes the outer row
            // node.
            composer.p(false);
            composer.p(true);
        } else {
            // When R gives false nothing is emitted and U() is called instead; the scope step
            // below still runs on both paths.
            composer.U();
        }
        // The scope receives the raw caller flags i rather than dirty, plus tag 0. MainScreen,
        // ProtocolSection, DnsSettingsSection and TabHeader build the same class with tags 1, 2, 3
        // and 4, so the tag is the only argument that differs between them.
        A0 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsContentLambda(vm, i, 0);
        }
    }

    /**
     * Shows the devices session list in a Card sheet whose dismiss handler is VpnActionHandler(vm,
     * 11). MainScreen calls it only while vm.sessionsDialog holds a non-null value.
     */
    public static final void ServerInfoDialog(MainViewModel vm, LwSessions devices, r_2 composer, int i) {
        composer.a0(610177914);
        // vm adds 4 or 2 and devices adds 32 or 16. With i = 0 and both checks false, 2 | 16 = 18
        // and 18 & 0x13 = 18, so the second argument of R is false; a true devices check gives 34
        // & 0x13 = 2, and a true vm check gives 20 & 0x13 = 16, both true.
        int dirty = (composer.h(vm) ? 4 : 2) | i | (composer.h(devices) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // Only the vm check decides whether the dismiss handler is rebuilt, because the
            // handler captures vm and not devices.
            boolean changed = composer.h(vm);
            Object onDismiss = composer.O();
            if (changed || onDismiss == O.l_2.a) {
                onDismiss = new VpnActionHandler(vm, 11);
                composer.i0(onDismiss);
            }
            // The content slot wraps DeviceListContent(devices, vm) under a fixed key, and flag 48
            // goes to Card unchanged.
            Card((O1.a_2) onDismiss, W.k_2.d(-1957217505, new DeviceListContent(devices, vm), composer), composer, 48);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            // Same class as the content above, but built with the arguments in the order vm,
            // devices, i.
            scope.d = new DeviceListContent(vm, devices, i);
        }
    }

    /**
     * Draws a small pill in accent at 12% alpha, clipped to Dimens.badgeShape and padded 8 by 3,
     * behind a fixed size-11 label in full accent. It reads no view-model state; OptionRow and
     * ProtocolCard call it only when their row is the selected one.
     */
    public static final void CurrentBadge(int i, r_2 composer) {
        composer.a0(-44916413);
        // With no parameters to check, dirty is just i; both callers pass 0, which makes the
        // second argument of R false.
        if (composer.R(i & 1, i != 0)) {
            a0.p_2 clipped = d0.g_2.f(a0.m_2.a, Dimens.badgeShape);
            long accent = ColorPalette.accent;
            a0.p_2 badge = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.a(clipped,
                    h0.o_2.b(accent, 0.12F), B_2.a), 8, 3);
            K_2 boxPolicy = t.l_2.d(a0.c_2.d, false);
            int keyHash = Long.hashCode(composer.T);
            u0_2 localMap = composer.l();
            a0.p_2 materialized = a0.a_2.c(composer, badge);
            y_2 factory = y0.f_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            O.y_2.x(composer, y0.f_2.e, boxPolicy);
            O.y_2.x(composer, y0.f_2.d, localMap);
            y0.e_2 setKeyHash = y0.f_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                O0.n_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            O.y_2.x(composer, y0.f_2.c, materialized);
            ComponentsKt.AppText("\u0641\u0639\u0644\u06cc", R1.a_2.x(11), null, accent, t_2.k, 0L, null, false, false, 0, composer, 27702,
                    996);
            composer.p(true);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            scope.d = new CurrentBadgeLambda(i, 0);
        }
    }

    /**
     * Same structure as ServerInfoDialog for a ListEvent, with dismiss handler code 10 and
     * ServerDetailLambda as content. MainScreen calls it while vm.listEventDialog is non-null.
     */
    public static final void ServerDetailSheet(MainViewModel vm, ListEvent server, r_2 composer, int i) {
        composer.a0(1410548517);
        // The mask works as in ServerInfoDialog, with server taking the 32 or 16 slot in place of
        // devices.
        int dirty = (composer.h(vm) ? 4 : 2) | i | (composer.h(server) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            boolean changed = composer.h(vm);
            Object onDismiss = composer.O();
            if (changed || onDismiss == O.l_2.a) {
                onDismiss = new VpnActionHandler(vm, 10);
                composer.i0(onDismiss);
            }
            Card((O1.a_2) onDismiss, W.k_2.d(2005956042, new ServerDetailLambda(server, vm), composer), composer, 48);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            scope.d = new ServerDetailLambda(vm, server, i);
        }
    }

    /**
     * Lays out the DNS part of settings: a size-17 title, an info box, a size-13 subheading in
     * textSecondary, one OptionRow per resolver and a closing info box. The two rows take
     * complementary values of vm.daitaSelected, so exactly one shows CurrentBadge and passes true
     * to DividerLine.
     */
    public static final void DnsSettingsSection(MainViewModel vm, r_2 composer, int i) {
        composer.a0(-357921320);
        int dirty = i | (composer.h(vm) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            long titleSize = R1.a_2.x(17);
            float gap14 = 14;
            float gap8 = 8;
            a0.m_2 base = a0.m_2.a;
            float gap12 = 12;
            // The title is padded 12, 14, 12 and 8; the subheading below reuses gap12 and gap14
            // but ends with 4.
            ComponentsKt.AppText("\u0633\u0631\u0648\u0631 DNS", titleSize, androidx.compose.foundation.layout.b_2.e(base, gap12, gap14, gap12, gap8),
                    0L, t_2.k, 0L, null, false, false, 0, composer, 24630, 1000);
            // Both info boxes get one extra padding value through a mask-13 helper call: gap8 for
            // this one and gap12 for the closing box.
            InfoText("DNS \u0646\u0627\u0645 \u0633\u0627\u06cc\u062a\u200c\u0647\u0627 \u0631\u0627 \u0628\u0647 \u0622\u062f\u0631\u0633 \u062a\u0628\u062f\u06cc\u0644 \u0645\u06cc\u200c\u06a9\u0646\u062f. \u0648\u0642\u062a\u06cc \u067e\u0646\u0627\u0647 \u0648\u0635\u0644 \u0627\u0633\u062a\u060c \u0647\u0645\u0647\u0654 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0647\u0627\u06cc DNS \u0627\u0632 \u062a\u0648\u0646\u0644 \u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc\u200c\u0634\u062f\u0647 \u0639\u0628\u0648\u0631 \u0645\u06cc\u200c\u06a9\u0646\u0646\u062f.",
                    androidx.compose.foundation.layout.b_2.f(base, 0.0F, gap8, 0.0F, 0.0F, 13), composer, 48);
            ComponentsKt.AppText("\u0627\u0631\u0627\u0626\u0647\u200c\u062f\u0647\u0646\u062f\u0647", R1.a_2.x(13),
                    androidx.compose.foundation.layout.b_2.e(base, gap12, gap14, gap12, 4), ColorPalette.textSecondary, t_2.j, 0L, null, false,
                    false, 0, composer, 27702, 992);
            // Unboxing throws NullPointerException if vm.daitaSelected ever holds null; the
            // negated read for the next row would throw the same way.
            OptionRow("\u0633\u0631\u0648\u0631 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u067e\u0646\u0627\u0647 (DAITA)",
                    (Boolean) vm.daitaSelected.getValue(), composer, 54);
            OptionRow("\u0633\u0631\u0648\u0631 \u0627\u062e\u062a\u0635\u0627\u0635\u06cc \u067e\u0646\u0627\u0647 (Lightway)",
                    !(Boolean) vm.daitaSelected.getValue(), composer, 54);
            InfoText("\u062f\u0633\u062a\u0647\u200c\u0647\u0627\u06cc \u0645\u0633\u062f\u0648\u062f\u0633\u0627\u0632\u06cc (\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u203a \u0645\u0633\u062f\u0648\u062f\u0633\u0627\u0632\u06cc DNS) \u0631\u0648\u06cc \u0647\u0631 \u062f\u0648 \u067e\u0631\u0648\u062a\u06a9\u0644 \u0648 \u0641\u0642\u0637 \u0628\u0631\u0627\u06cc \u0647\u0645\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0627\u0639\u0645\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.",
                    androidx.compose.foundation.layout.b_2.f(base, 0.0F, gap12, 0.0F, 0.0F, 13), composer, 48);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsContentLambda(vm, i, 3);
        }
    }

    /**
     * One resolver row: a weighted column holding the size-15 label, CurrentBadge when z is true
     * and a fixed size-12.5 description, followed by DividerLine(z). The label is not part of the
     * change check; only z is.
     */
    public static final void OptionRow(String label, boolean z, r_2 composer, int i) {
        composer.a0(-380872942);
        // z adds 256 or 128. With the callers' 54, a false check gives 182, and 182 & 0x93 = 146,
        // so the second argument of R is false; a true check gives 310, and 310 & 0x93 = 18, so it
        // is true.
        int dirty = i | (composer.g(z) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            a0.m_2 base = a0.m_2.a;
            a0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            float f = 12;
            float f2 = 4;
            // The row fills the width, padded 12 across and 4 down, with spacing 12 between the
            // text column and the divider.
            a0.p_2 padded = androidx.compose.foundation.layout.b_2.e(fillWidth, f, f2, f, f2);
            a0.g_2 centerVertically = a0.c_2.n;
            O_2 rowPolicy = N_2.a(t.i_2.g(f), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            u0_2 localMap = composer.l();
            a0.p_2 materialized = a0.a_2.c(composer, padded);
            y_2 factory = y0.f_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            y0.e_2 setPolicy = y0.f_2.e;
            O.y_2.x(composer, setPolicy, rowPolicy);
            y0.e_2 setLocals = y0.f_2.d;
            O.y_2.x(composer, setLocals, localMap);
            y0.e_2 setKeyHash = y0.f_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                O0.n_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            y0.e_2 setModifier = y0.f_2.c;
            O.y_2.x(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the text column all the width left after the 22-unit DividerLine.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.g(2), a0.c_2.p, composer, 6);
            int keyHash1 = Long.hashCode(composer.T);
            u0_2 localMap1 = composer.l();
            a0.p_2 materialized1 = a0.a_2.c(composer, element);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            O.y_2.x(composer, setPolicy, columnPolicy);
            O.y_2.x(composer, setLocals, localMap1);
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash1)) {
                O0.n_2.l(keyHash1, composer, keyHash1, setKeyHash);
            }
            O.y_2.x(composer, setModifier, materialized1);
            O_2 titleRowPolicy = N_2.a(t.i_2.g(6), centerVertically, composer, 54);
            int keyHash2 = Long.hashCode(composer.T);
            u0_2 localMap2 = composer.l();
            a0.p_2 materialized2 = a0.a_2.c(composer, base);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            O.y_2.x(composer, setPolicy, titleRowPolicy);
            O.y_2.x(composer, setLocals, localMap2);
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash2)) {
                O0.n_2.l(keyHash2, composer, keyHash2, setKeyHash);
            }
            O.y_2.x(composer, setModifier, materialized2);
            ComponentsKt.AppText(label, R1.a_2.x(15), null, 0L, t_2.j, 0L, null, false, false, 0, composer, 24630, 1004);
            // Each branch opens a group with its own key, and the single p(false) after the
            // branches closes whichever was opened.
            if (z) {
                composer.Z(530443874);
                CurrentBadge(0, composer);
            } else {
                composer.Z(-758858066);
            }
            composer.p(false);
            composer.p(true);
            // The description is one fixed string shared by every row, whatever the label.
            ComponentsKt.AppText("\u062f\u0627\u062e\u0644 \u062a\u0648\u0646\u0644 \u2014 \u0628\u062f\u0648\u0646 \u0627\u0634\u0627\u0639\u0647 \u0628\u0647 DNS \u0628\u06cc\u0631\u0648\u0646\u06cc",
                    R1.a_2.w(12.5), null, ColorPalette.textSecondary, null, 0L, null, false, false, 0, composer, 3126, 1012);
            composer.p(true);
            // dirty >> 6 & 0xe turns z's 256 or 128 into 4 or 2, and the callers' 54 adds nothing
            // since 54 >> 6 = 0. DividerLine then sees a nonzero i & 6 and uses these bits instead
            // of checking z again.
            DividerLine(z, composer, dirty >> 6 & 0xe);
            composer.p(true);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            // ContentWrapper keeps label, z, the raw flags and tag 0.
            scope.d = new ContentWrapper(label, z, i, 0);
        }
    }

    /**
     * Draws a row of four 10 by 4 bars with radius 2 and spacing 3; the first i bars use accent
     * and the rest barInactive. For i = 2, bars 0 and 1 are lit and bars 2 and 3 are not; any i at
     * or below 0 lights none, and any i of 4 or more lights all four.
     */
    public static final void SignalBars(int i, int i2, r_2 composer) {
        composer.a0(1579617234);
        int dirty;
        // When bits 2 and 4 of i2 are both clear, the int check supplies 4 or 2; otherwise i2 is
        // used as is. ProtocolCard passes 6, so dirty = 6, and 6 & 3 = 2 makes the second argument
        // of R false.
        if ((i2 & 6) == 0) {
            dirty = (composer.d(i) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            O_2 rowPolicy = N_2.a(t.i_2.g(3), a0.c_2.m, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            u0_2 localMap = composer.l();
            a0.m_2 base = a0.m_2.a;
            a0.p_2 materialized = a0.a_2.c(composer, base);
            y_2 factory = y0.f_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            O.y_2.x(composer, y0.f_2.e, rowPolicy);
            O.y_2.x(composer, y0.f_2.d, localMap);
            y0.e_2 setKeyHash = y0.f_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                O0.n_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            O.y_2.x(composer, y0.f_2.c, materialized);
            // Z opens a group around the fixed four-pass loop, closed by p(false) after it; each
            // bar is a single t.l_2.a call with no matching p.
            composer.Z(31800996);
            for (int bar = 0; bar < 4; bar++) {
                t.l_2.a(androidx.compose.foundation.a_2.a(d0.g_2.f(androidx.compose.foundation.layout.c_2.i(base, 10, 4),
                        x.e_2.a(2)), bar < i ? ColorPalette.accent : ColorPalette.barInactive, B_2.a), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            // DeviceEntry keeps i and i2 exactly as passed.
            scope.d = new DeviceEntry(i, i2);
        }
    }

    /**
     * Renders message in a box rounded 12, filled with infoBackground, padded 14 and stretched to
     * the full width of the given modifier, with a size-20 Info icon before the text. The text
     * takes weight 1, size 12.5 and line height 20, so long messages wrap in the space beside the
     * icon.
     */
    public static final void InfoText(String message, a0.p_2 modifier, r_2 composer, int i) {
        composer.a0(1100451019);
        // Only message is checked; modifier is not, so bit 16 comes only from the caller. With the
        // callers' 48, a false check gives 50 & 0x13 = 18 and a true one gives 52 & 0x13 = 16, so
        // only a true message check yields a true second argument.
        int dirty = i | (composer.f(message) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            a0.p_2 box = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.a(d0.g_2.f(androidx.compose.foundation.layout.c_2.b(modifier,
                    1.0F), x.e_2.a(12)), ColorPalette.infoBackground, B_2.a), 14);
            a0.g_2 top = a0.c_2.m;
            O_2 rowPolicy = N_2.a(t.i_2.g(10), top, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            u0_2 localMap = composer.l();
            a0.p_2 materialized = a0.a_2.c(composer, box);
            y_2 factory = y0.f_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            O.y_2.x(composer, y0.f_2.e, rowPolicy);
            O.y_2.x(composer, y0.f_2.d, localMap);
            y0.e_2 setKeyHash = y0.f_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                O0.n_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            O.y_2.x(composer, y0.f_2.c, materialized);
            IconsKt.AppIcon(DeviceType.Info, 20, ColorPalette.infoIcon, null, 0.0F, null, composer, 438, 56);
            long fontSize = R1.a_2.w(12.5);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // dirty & 0xe forwards the message check bits to AppText alongside its fixed flags
            // 0x30c30.
            ComponentsKt.AppText(message, fontSize, new LayoutWeightElement(1.0F, true), ColorPalette.infoText, null, R1.a_2.x(20), null, false, false, 0,
                    composer, 0x30c30 | dirty & 0xe, 976);
            composer.p(true);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            // Tag 1 here; SearchField builds the same class with tag 0.
            scope.d = new DialogClickListener(message, modifier, i, 1);
        }
    }

    /**
     * Shows the error entry in a Card sheet dismissed through VpnActionHandler(vm, 2), with
     * StatusRowLambda(err, vm) as content. MainScreen calls it only while vm.errorDialog is
     * non-null.
     */
    public static final void ErrorDialog(MainViewModel vm, SettingItem err, r_2 composer, int i) {
        composer.a0(1181905766);
        // err is checked through err.ordinal() as an int, so a null err throws
        // NullPointerException here, before any check runs.
        int dirty = (composer.h(vm) ? 4 : 2) | i | (composer.d(err.ordinal()) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            boolean changed = composer.h(vm);
            Object onDismiss = composer.O();
            if (changed || onDismiss == O.l_2.a) {
                onDismiss = new VpnActionHandler(vm, 2);
                composer.i0(onDismiss);
            }
            Card((O1.a_2) onDismiss, W.k_2.d(-773863989, new StatusRowLambda(err, vm), composer), composer, 48);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            scope.d = new StatusRowLambda(vm, err, i);
        }
    }

    /**
     * Root of the UI: a full-size box in ColorPalette.background holding either the login content
     * or, once signed in, a column of page content and NavigationRail. The toast field and the
     * three optional sheets follow in the same box, so they are drawn in both states and after the
     * main content.
     */
    public static final void MainScreen(MainViewModel vm, r_2 composer, int i) {
        // loggedIn is read twice, once to pick the branch and once for the toast's bottom padding,
        // so both follow the same value.
        o0_2 loggedIn = vm.loggedIn;
        composer.a0(272866448);
        int dirty = i | (composer.h(vm) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
            a0.p_2 background = androidx.compose.foundation.a_2.a(fillMax, ColorPalette.background, B_2.a);
            a0.h_2 topStart = a0.c_2.d;
            K_2 boxPolicy = t.l_2.d(topStart, false);
            int keyHash = Long.hashCode(composer.T);
            u0_2 localMap = composer.l();
            a0.p_2 materialized = a0.a_2.c(composer, background);
            y_2 factory = y0.f_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            y0.e_2 setPolicy = y0.f_2.e;
            O.y_2.x(composer, setPolicy, boxPolicy);
            y0.e_2 setLocals = y0.f_2.d;
            O.y_2.x(composer, setLocals, localMap);
            y0.e_2 setKeyHash = y0.f_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                O0.n_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            y0.e_2 setModifier = y0.f_2.c;
            O.y_2.x(composer, setModifier, materialized);
            boolean isLoggedIn = (Boolean) loggedIn.getValue();
            a0.m_2 base = a0.m_2.a;
            // Signed-out users see only LoginContent; no header, page body or rail is emitted.
            if (!isLoggedIn) {
                composer.Z(1721541221);
                VpnScreensKt.LoginContent(vm, composer, dirty & 0xe);
                composer.p(false);
            } else {
                composer.Z(1721628672);
                Screen current = vm.screen();
                Screen home = Screen.Home;
                // notHome is true on every screen except Home and goes to a.a_2.a with
                // VpnActionHandler(vm, 1). That handler is rebuilt only when the vm check is true
                // or the value read back is O.l_2.a.
                boolean notHome = current != home;
                boolean changed = composer.h(vm);
                Object onBack = composer.O();
                a0_2 empty = O.l_2.a;
                if (changed || onBack == empty) {
                    onBack = new VpnActionHandler(vm, 1);
                    composer.i0(onBack);
                }
                a.a_2.a(notHome, (O1.a_2) onBack, composer, 0);
                t.g_2 top = t.i_2.b;
                a0.f_2 start = a0.c_2.p;
                t.s_2 columnPolicy = t.q_2.a(top, start, composer, 0);
                int keyHash1 = Long.hashCode(composer.T);
                u0_2 localMap1 = composer.l();
                a0.p_2 materialized1 = a0.a_2.c(composer, fillMax);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                O.y_2.x(composer, setPolicy, columnPolicy);
                O.y_2.x(composer, setLocals, localMap1);
                if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash1)) {
                    O0.n_2.l(keyHash1, composer, keyHash1, setKeyHash);
                }
                O.y_2.x(composer, setModifier, materialized1);
                // scrollState is created here and shared by the effect below and, off Home, by the
                // content column.
                o.X_2 scrollState = androidx.compose.foundation.a_2.g(composer);
                Screen effectKey = vm.screen();
                // The effect object depends only on the scrollState check, while the current
                // screen is passed beside it as effectKey. A changed vm.screen() therefore gives a
                // new key even when the effect object is reused.
                boolean scrollChanged = composer.f(scrollState);
                Object scrollEffect = composer.O();
                if (scrollChanged || scrollEffect == empty) {
                    scrollEffect = new ScrollToTopEffect(scrollState, null, 3);
                    composer.i0(scrollEffect);
                }
                O.y_2.e(composer, (O1.e_2) scrollEffect, effectKey);
                // Home shows StatusPanel in a plain box without scrollState; every other screen
                // gets TabHeader and its page in a column whose modifier takes scrollState.
                if (vm.screen() == home) {
                    composer.Z(818047804);
                    a0.p_2 content = a0.a_2.a(androidx.compose.foundation.layout.c_2.b(t.t_2.a(base), 1.0F), new W_2(2));
                    K_2 contentBoxPolicy = t.l_2.d(topStart, false);
                    int keyHash2 = Long.hashCode(composer.T);
                    u0_2 localMap2 = composer.l();
                    a0.p_2 materialized2 = a0.a_2.c(composer, content);
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    O.y_2.x(composer, setPolicy, contentBoxPolicy);
                    O.y_2.x(composer, setLocals, localMap2);
                    if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash2)) {
                        O0.n_2.l(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    O.y_2.x(composer, setModifier, materialized2);
                    VpnScreensKt.StatusPanel(vm, composer, dirty & 0xe);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.Z(818189567);
                    a0.p_2 content = androidx.compose.foundation.a_2.h(a0.a_2.a(androidx.compose.foundation.layout.c_2.b(t.t_2.a(base),
                            1.0F), new W_2(2)), scrollState);
                    t.s_2 contentColumnPolicy = t.q_2.a(top, start, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    u0_2 localMap2 = composer.l();
                    a0.p_2 materialized2 = a0.a_2.c(composer, content);
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    O.y_2.x(composer, setPolicy, contentColumnPolicy);
                    O.y_2.x(composer, setLocals, localMap2);
                    if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash2)) {
                        O0.n_2.l(keyHash2, composer, keyHash2, setKeyHash);
                    }
                    O.y_2.x(composer, setModifier, materialized2);
                    int vmFlags = dirty & 0xe;
                    TabHeader(vm, composer, vmFlags);
                    // Dispatch on the ordinal: 0 emits an empty group, 1 SubscriptionCard, 2
                    // HomeContent, 3 SettingsScreen and 4 SplitTunnelScreen. Any other ordinal
                    // closes its group and throws NoWhenBranchMatchedException, so a new Screen
                    // entry needs a case here and in TabHeader.
                    int iOrdinal = vm.screen().ordinal();
                    if (iOrdinal == 0) {
                        composer.Z(-1552353362);
                        composer.p(false);
                    } else if (iOrdinal == 1) {
                        composer.Z(-1552361381);
                        VpnScreensKt.SubscriptionCard(vm, composer, vmFlags);
                        composer.p(false);
                    } else if (iOrdinal == 2) {
                        composer.Z(-1552359333);
                        VpnScreensKt.HomeContent(vm, composer, vmFlags);
                        composer.p(false);
                    } else if (iOrdinal == 3) {
                        composer.Z(-1552357252);
                        VpnScreensKt.SettingsScreen(vm, composer, vmFlags);
                        composer.p(false);
                    } else {
                        if (iOrdinal != 4) {
                            composer.Z(-1552363132);
                            composer.p(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.Z(-1552355239);
                        VpnScreensKt.SplitTunnelScreen(vm, composer, vmFlags);
                        composer.p(false);
                    }
                    composer.p(true);
                    composer.p(false);
                }
                // The rail follows the page inside the signed-in column, so it is drawn on every
                // signed-in screen, Home included.
                NavigationRail(vm, composer, dirty & 0xe);
                composer.p(true);
                composer.p(false);
            }
            // The toast is aligned with bottomCenter, padded 20 on both sides, and padded 100 at
            // the bottom while signed in or 28 otherwise. SearchField calls length() on the
            // message, so a null toastMessage throws there.
            String message = (String) vm.toastMessage.getValue();
            a0.h_2 bottomCenter = a0.c_2.k;
            a0.p_2 aligned = a0.a_2.a(androidx.compose.foundation.layout.a_2.a.a(base, bottomCenter), new W_2(1));
            float f2 = 20;
            SearchField(message, androidx.compose.foundation.layout.b_2.f(aligned, f2, 0.0F, f2,
                    ((Boolean) loggedIn.getValue()).booleanValue() ? 100 : 28, 2), composer, 0);
            // Each sheet is called only for a non-null value, and its null and non-null branches
            // use group keys one apart. The three checks are independent, so when several values
            // are set, several sheets are emitted in the same pass.
            SettingItem error = (SettingItem) vm.errorDialog.getValue();
            if (error == null) {
                composer.Z(1723285776);
            } else {
                composer.Z(1723285777);
                ErrorDialog(vm, error, composer, dirty & 0xe);
            }
            composer.p(false);
            LwSessions deviceList = (LwSessions) vm.sessionsDialog.getValue();
            if (deviceList == null) {
                composer.Z(1723553523);
            } else {
                composer.Z(1723553524);
                ServerInfoDialog(vm, deviceList, composer, dirty & 0xe);
            }
            composer.p(false);
            ListEvent server = (ListEvent) vm.listEventDialog.getValue();
            if (server == null) {
                composer.Z(1723753132);
            } else {
                composer.Z(1723753133);
                ServerDetailSheet(vm, server, composer, dirty & 0xe);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsContentLambda(vm, i, 1);
        }
    }

    /**
     * One selectable protocol card: a full-width clickable row rounded 12, tinted accent at 7%
     * alpha when z is true. It holds a column with the title (and CurrentBadge when z is true),
     * the description and a stats row, then DividerLine(z); onClick covers the whole card.
     */
    public static final void ProtocolCard(String title, String desc, boolean z, int i, int i2, O1.a_2 onClick, r_2 composer, int i3) {
        composer.a0(-1305648379);
        // desc is checked only when both 0x30 bits of i3 are clear. The first card passes 27702,
        // which has bits 32 and 16 set, so its literal description is not checked; the second
        // passes 27654, which leaves them clear. z adds 256 or 128 and onClick 131072 or 65536,
        // while title, i and i2 are never checked.
        int dirty = ((i3 & 0x30) == 0 ? i3 | (composer.f(desc) ? 32 : 16) : i3) | (composer.g(z) ? 256 : 128)
                | (composer.h(onClick) ? 131072 : 65536);
        // Mask 0x12493 picks one bit from each slot. With every check false, 27702 & 0x12493 =
        // 9234, and adding 128 and 65536 gives exactly 74898, the only value that makes the second
        // argument false; 27654 gives 9218 and reaches the same 9234 once desc adds 16.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            a0.m_2 base = a0.m_2.a;
            a0.p_2 fillWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            float f = 12;
            // The card modifier chains clipping at radius 12, the z-dependent fill, onClick and
            // then padding 12, in that order.
            a0.p_2 card = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.d(androidx.compose.foundation.a_2.a(d0.g_2.f(fillWidth,
                    x.e_2.a(f)), z ? h0.o_2.b(ColorPalette.accent, 0.07F) : h0.o_2.f, B_2.a), null, null, onClick, 15), f);
            a0.g_2 top = a0.c_2.m;
            O_2 rowPolicy = N_2.a(t.i_2.g(f), top, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            u0_2 localMap = composer.l();
            a0.p_2 materialized = a0.a_2.c(composer, card);
            y_2 factory = y0.f_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            y0.e_2 setPolicy = y0.f_2.e;
            O.y_2.x(composer, setPolicy, rowPolicy);
            y0.e_2 setLocals = y0.f_2.d;
            O.y_2.x(composer, setLocals, localMap);
            y0.e_2 setKeyHash = y0.f_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                O0.n_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            y0.e_2 setModifier = y0.f_2.c;
            O.y_2.x(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.g(4), a0.c_2.p, composer, 6);
            int keyHash1 = Long.hashCode(composer.T);
            u0_2 localMap1 = composer.l();
            a0.p_2 materialized1 = a0.a_2.c(composer, element);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            O.y_2.x(composer, setPolicy, columnPolicy);
            O.y_2.x(composer, setLocals, localMap1);
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash1)) {
                O0.n_2.l(keyHash1, composer, keyHash1, setKeyHash);
            }
            O.y_2.x(composer, setModifier, materialized1);
            a0.g_2 centerVertically = a0.c_2.n;
            float f3 = 6;
            O_2 titleRowPolicy = N_2.a(t.i_2.g(f3), centerVertically, composer, 54);
            int keyHash2 = Long.hashCode(composer.T);
            u0_2 localMap2 = composer.l();
            a0.p_2 materialized2 = a0.a_2.c(composer, base);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            O.y_2.x(composer, setPolicy, titleRowPolicy);
            O.y_2.x(composer, setLocals, localMap2);
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash2)) {
                O0.n_2.l(keyHash2, composer, keyHash2, setKeyHash);
            }
            O.y_2.x(composer, setModifier, materialized2);
            ComponentsKt.AppText(title, R1.a_2.x(15), null, 0L, t_2.j, 0L, null, false, false, 0, composer, 24630, 1004);
            if (z) {
                composer.Z(-1580616555);
                CurrentBadge(0, composer);
            } else {
                composer.Z(-1774595109);
            }
            composer.p(false);
            composer.p(true);
            long descSize = R1.a_2.w(12.5);
            long secondary = ColorPalette.textSecondary;
            // dirty >> 3 & 0xe moves the desc bits (32 or 16) down to 4 or 2 for AppText; with
            // 27702, the caller's 32 and 16 together become 6.
            ComponentsKt.AppText(desc, descSize, null, secondary, null, R1.a_2.x(20), null, false, false, 0, composer, dirty >> 3 & 0xe | 0x30c30, 980);
            O_2 statsRowPolicy = N_2.a(t.i_2.g(f3), centerVertically, composer, 54);
            int keyHash3 = Long.hashCode(composer.T);
            u0_2 localMap3 = composer.l();
            a0.p_2 materialized3 = a0.a_2.c(composer, base);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            O.y_2.x(composer, setPolicy, statsRowPolicy);
            O.y_2.x(composer, setLocals, localMap3);
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash3)) {
                O0.n_2.l(keyHash3, composer, keyHash3, setKeyHash);
            }
            O.y_2.x(composer, setModifier, materialized3);
            ComponentsKt.AppText("\u0633\u0631\u0639\u062a", R1.a_2.w(11.5), null, secondary, null, 0L, null, false, false, 0, composer, 3126,
                    1012);
            // Each stat is a fixed size-11.5 label followed by SignalBars; the second label is
            // padded 10 on one side. The 6 passed makes SignalBars use its flags without its own
            // int check.
            SignalBars(i, 6, composer);
            ComponentsKt.AppText("\u0639\u0628\u0648\u0631 \u0627\u0632 \u0645\u062d\u062f\u0648\u062f\u06cc\u062a", R1.a_2.w(11.5),
                    androidx.compose.foundation.layout.b_2.f(base, 10, 0.0F, 0.0F, 0.0F, 14), secondary, null, 0L, null, false,
                    false, 0, composer, 3510, 1008);
            SignalBars(i2, 6, composer);
            composer.p(true);
            composer.p(true);
            // dirty >> 6 & 0xe passes z's bit as 4 or 2; both callers' fixed flags shift to 432,
            // and 432 & 0xe is 0, so nothing else gets through.
            DividerLine(z, composer, dirty >> 6 & 0xe);
            composer.p(true);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            // SettingsRow holds all seven parameters in call order.
            scope.d = new SettingsRow(title, desc, z, i, i2, onClick, i3);
        }
    }

    /**
     * Shows the protocol section: a size-17 title, two ProtocolCards and an info box. The first
     * card's clicks go to VpnActionHandler(vm, 3). The second card's go to VpnActionHandler(vm,
     * 4); its bar counts are reversed to 2 and 4, and its description depends on
     * vm.daitaProvisioned.
     */
    public static final void ProtocolSection(MainViewModel vm, r_2 composer, int i) {
        composer.a0(354643619);
        int dirty = i | (composer.h(vm) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // The boolean is turned into a name and compared again below. As a result, exactly one
            // card is selected: Brarovex whenever daitaSelected is false.
            String protocol = ((Boolean) vm.daitaSelected.getValue()).booleanValue() ? "daita" : "brarovex";
            long titleSize = R1.a_2.x(17);
            float f = 12;
            a0.m_2 base = a0.m_2.a;
            ComponentsKt.AppText("\u067e\u0631\u0648\u062a\u06a9\u0644 \u0648 \u067e\u0648\u0631\u062a", titleSize,
                    androidx.compose.foundation.layout.b_2.e(base, f, 14, f, 8), 0L, t_2.k, 0L, null, false, false, 0,
                    composer, 24630, 1000);
            boolean brarovexSelected = !protocol.equals("daita");
            boolean changed = composer.h(vm);
            Object selectBrarovex = composer.O();
            a0_2 empty = O.l_2.a;
            // Each card has its own handler, rebuilt only when the vm check is true or the value
            // read back is O.l_2.a.
            if (changed || selectBrarovex == empty) {
                selectBrarovex = new VpnActionHandler(vm, 3);
                composer.i0(selectBrarovex);
            }
            // Brarovex shows 4 speed bars and 2 unblocking bars.
            ProtocolCard("Brarovex",
                    "\u0633\u0631\u06cc\u0639 \u0648 \u0633\u0628\u06a9 \u2014 TCP 443 \u0628\u0627 \u062a\u0628\u0627\u062f\u0644 \u06a9\u0644\u06cc\u062f X25519 + ML-KEM-768. \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647\u0654 \u0631\u0648\u0632\u0645\u0631\u0647.",
                    brarovexSelected, 4, 2, (O1.a_2) selectBrarovex, composer, 27702);
            // The description switches between two fixed strings on vm.daitaProvisioned; this has
            // no effect on which card is selected.
            String daitaDesc = ((Boolean) vm.daitaProvisioned.getValue()).booleanValue()
                    ? "\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0642\u0627\u0648\u0645\u062a \u062a\u062d\u0644\u06cc\u0644 \u062a\u0631\u0627\u0641\u06cc\u06a9 \u2014 \u0647\u0648\u06cc\u062a \u0645\u0648\u0642\u062a\u060c \u06a9\u0644\u06cc\u062f \u0645\u0642\u0627\u0648\u0645 \u06a9\u0648\u0627\u0646\u062a\u0648\u0645\u06cc\u060c \u067e\u062f \u0648 \u0628\u0633\u062a\u0647\u0654 \u0641\u0631\u06cc\u0628."
                    : "\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0642\u0627\u0648\u0645\u062a \u2014 \u0627\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0647\u0646\u06af\u0627\u0645 \u0627\u062a\u0635\u0627\u0644 \u062e\u0648\u062f\u06a9\u0627\u0631 \u062b\u0628\u062a \u0645\u06cc\u200c\u0634\u0648\u062f.";
            boolean daitaSelected = protocol.equals("daita");
            boolean changed2 = composer.h(vm);
            Object selectDaita = composer.O();
            if (changed2 || selectDaita == empty) {
                selectDaita = new VpnActionHandler(vm, 4);
                composer.i0(selectDaita);
            }
            // Flags 27654 leave the desc bits clear, so ProtocolCard checks this varying
            // description; passing 27702 instead would skip that check.
            ProtocolCard("DAITA", daitaDesc, daitaSelected, 2, 4, (O1.a_2) selectDaita, composer, 27654);
            InfoText("Lightway \u0631\u0648\u06cc TCP 443 (\u0647\u0645\u0627\u0646 \u067e\u0648\u0631\u062a HTTPS\u060c \u0639\u0628\u0648\u0631 \u0631\u0627\u062d\u062a\u200c\u062a\u0631) \u0648 DAITA \u0631\u0648\u06cc UDP 51820 \u06a9\u0627\u0631 \u0645\u06cc\u200c\u06a9\u0646\u062f. \u067e\u0648\u0631\u062a\u200c\u0647\u0627 \u0631\u0648\u06cc \u0633\u0631\u0648\u0631 \u0634\u0645\u0627 \u062a\u0646\u0638\u06cc\u0645 \u0634\u062f\u0647\u200c\u0627\u0646\u062f \u0648 \u0627\u0632 \u062f\u0627\u062e\u0644 \u0627\u067e \u0642\u0627\u0628\u0644 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u06cc\u0633\u062a\u0646\u062f.",
                    androidx.compose.foundation.layout.b_2.f(base, 0.0F, f, 0.0F, 0.0F, 13), composer, 48);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsContentLambda(vm, i, 2);
        }
    }

    /**
     * Draws a 22-unit canvas through DrawLambda(0, z), so the drawing depends only on z. OptionRow
     * and ProtocolCard pass z's check bits as 4 or 2 in i, which skips the local check.
     */
    public static final void DividerLine(boolean z, r_2 composer, int i) {
        composer.a0(-1988563377);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.g(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            a0.p_2 modifierSize = androidx.compose.foundation.layout.c_2.h(a0.m_2.a, 22);
            // changed is true only when the forwarded bits equal 4. For i = 2 the earlier
            // DrawLambda is kept unless the value read back is O.l_2.a.
            boolean changed = (dirty & 0xe) == 4;
            Object onDraw = composer.O();
            if (changed || onDraw == O.l_2.a) {
                onDraw = new DrawLambda(0, z);
                composer.i0(onDraw);
            }
            d0.g_2.a(modifierSize, (O1.c_2) onDraw, composer, 6);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            // ToggleLambda takes i before z, the reverse of this function's parameter order.
            scope.d = new ToggleLambda(i, z);
        }
    }

    /**
     * Maps the screen ordinal to a title, a subtitle and a back-button flag, then draws a
     * full-width row with an optional round back button and the two texts. Ordinal 0 yields empty
     * strings, ordinal 4 is the only case with a back button, and any ordinal above 4 throws
     * NoWhenBranchMatchedException. MainScreen calls it only for screens other than Home.
     */
    public static final void TabHeader(MainViewModel vm, r_2 composer, int i) {
        composer.a0(-875459084);
        int dirty = i | (composer.h(vm) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            int iOrdinal = vm.screen().ordinal();
            kotlin.Triple header;
            if (iOrdinal == 0) {
                header = new kotlin.Triple("", "", Boolean.FALSE);
            } else if (iOrdinal == 1) {
                header = new kotlin.Triple("\u0633\u0631\u0648\u0631\u0647\u0627",
                        "\u06f1 \u0645\u06a9\u0627\u0646 \u00b7 \u0622\u0644\u0645\u0627\u0646", Boolean.FALSE);
            } else if (iOrdinal == 2) {
                header = new kotlin.Triple("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc",
                        "\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0648 \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627",
                        Boolean.FALSE);
            } else if (iOrdinal == 3) {
                header = new kotlin.Triple("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a",
                        "\u0627\u062a\u0635\u0627\u0644\u060c \u0627\u0645\u0646\u06cc\u062a \u0648 \u0628\u0631\u0646\u0627\u0645\u0647",
                        Boolean.FALSE);
            } else {
                if (iOrdinal != 4) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                header = new kotlin.Triple("\u062a\u0648\u0646\u0644\u200c\u0633\u0627\u0632\u06cc \u062a\u0642\u0633\u06cc\u0645\u200c\u0634\u062f\u0647",
                        "Split Tunneling", Boolean.TRUE);
            }
            String title = (String) header.getFirst();
            String subtitle = (String) header.getSecond();
            // Every branch stores a non-null Boolean, so this unboxing cannot throw.
            boolean showBack = (Boolean) header.getThird();
            a0.m_2 base = a0.m_2.a;
            a0.p_2 bar = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(base, 1.0F), 64,
                    Float.NaN);
            float gap8 = 8;
            // Padding is 16 on one side and 8 on the other three; the row spaces its children 4
            // apart.
            a0.p_2 padded = androidx.compose.foundation.layout.b_2.e(bar, 16, gap8, gap8, gap8);
            a0.g_2 centerVertically = a0.c_2.n;
            O_2 rowPolicy = N_2.a(t.i_2.g(4), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            u0_2 localMap = composer.l();
            a0.p_2 materialized = a0.a_2.c(composer, padded);
            y_2 factory = y0.f_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            y0.e_2 setPolicy = y0.f_2.e;
            O.y_2.x(composer, setPolicy, rowPolicy);
            y0.e_2 setLocals = y0.f_2.d;
            O.y_2.x(composer, setLocals, localMap);
            y0.e_2 setKeyHash = y0.f_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                O0.n_2.l(keyHash, composer, keyHash, setKeyHash);
            }
            y0.e_2 setModifier = y0.f_2.c;
            O.y_2.x(composer, setModifier, materialized);
            // The back button is a 48-unit shape clipped with x.e_2.a, clicks through
            // VpnActionHandler(vm, 9) and holds a 24-unit ChevR icon in textPrimary with a fixed
            // description string.
            if (showBack) {
                composer.Z(1798175506);
                a0.p_2 circle = d0.g_2.f(androidx.compose.foundation.layout.c_2.h(base, 48), x.e_2.a);
                boolean changed = composer.h(vm);
                Object onBack = composer.O();
                if (changed || onBack == O.l_2.a) {
                    onBack = new VpnActionHandler(vm, 9);
                    composer.i0(onBack);
                }
                a0.p_2 clickable = androidx.compose.foundation.a_2.d(circle, null, null, (O1.a_2) onBack, 15);
                K_2 boxPolicy = t.l_2.d(a0.c_2.h, false);
                int keyHash1 = Long.hashCode(composer.T);
                u0_2 localMap1 = composer.l();
                a0.p_2 materialized1 = a0.a_2.c(composer, clickable);
                composer.b0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                O.y_2.x(composer, setPolicy, boxPolicy);
                O.y_2.x(composer, setLocals, localMap1);
                if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash1)) {
                    O0.n_2.l(keyHash1, composer, keyHash1, setKeyHash);
                }
                O.y_2.x(composer, setModifier, materialized1);
                IconsKt.AppIcon(DeviceType.ChevR, 24, ColorPalette.textPrimary, null, 2.0F, "\u0628\u0627\u0632\u06af\u0634\u062a", composer, 221622, 8);
                composer.p(true);
            } else {
                composer.Z(1783557642);
            }
            // p(false) closes whichever of the two keyed groups above was opened, so each branch
            // must keep exactly one Z.
            composer.p(false);
            a0.p_2 textPadding = androidx.compose.foundation.layout.b_2.f(base, gap8, 0.0F, 0.0F, 0.0F, 14);
            t.s_2 columnPolicy = t.q_2.a(t.i_2.b, a0.c_2.p, composer, 0);
            int keyHash1 = Long.hashCode(composer.T);
            u0_2 localMap1 = composer.l();
            a0.p_2 materialized1 = a0.a_2.c(composer, textPadding);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            O.y_2.x(composer, setPolicy, columnPolicy);
            O.y_2.x(composer, setLocals, localMap1);
            if (composer.S || !Intrinsics.areEqual(composer.O(), keyHash1)) {
                O0.n_2.l(keyHash1, composer, keyHash1, setKeyHash);
            }
            O.y_2.x(composer, setModifier, materialized1);
            // Title at size 22 with line height 33, subtitle at 12.5 in textSecondary; on ordinal
            // 0 both texts are still emitted with empty strings.
            ComponentsKt.AppText(title, R1.a_2.x(22), null, 0L, t_2.j, R1.a_2.x(33), null, false, false, 0, composer, 221232, 972);
            ComponentsKt.AppText(subtitle, R1.a_2.w(12.5), null, ColorPalette.textSecondary, null, 0L, null, false, false, 0, composer, 3120, 1012);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsContentLambda(vm, i, 4);
        }
    }

    /**
     * Shows content in a sheet: state from V_2.f(6, 2), onClick passed first to V_2.a, corner
     * radii of 28 and 0, sheetBackground as container, the scrim colour and SheetParts.dragHandle.
     * Each dialog in this file passes one of its VpnActionHandler objects as onClick.
     */
    public static final void Card(O1.a_2 onClick, W.e_2 content, r_2 composer, int i) {
        composer.a0(-1438080805);
        int dirty = i | (composer.h(onClick) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            j0_2 sheetState = V_2.f(6, 2, composer);
            long containerColor = ColorPalette.sheetBackground;
            long scrimColor = ColorPalette.scrim;
            float f = 28;
            float f2 = 0;
            // Only the top corners are rounded.
            x.d_2 shape = new x.d_2(new x.b_2(f), new x.b_2(f), new x.b_2(f2), new x.b_2(f2));
            // content is cast to lambdas.ContentSlot before being wrapped, so passing any other
            // W.e_2 throws ClassCastException at this call.
            W.e_2 sheetContent = W.k_2.d(-358176456, new BottomSheetLambda((lambdas.ContentSlot) content, 0), composer);
            // dirty & 0xe forwards the onClick check bits beside the fixed flags 0x36030000.
            V_2.a(onClick, null, sheetState, 0.0F, shape, containerColor, 0L, 0.0F, scrimColor, SheetParts.dragHandle, null, null, sheetContent, composer, dirty & 0xe | 0x36030000);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            scope.d = new CardRestart(i, 4, onClick, content);
        }
    }

    /**
     * Shows query as an animated toast at the modifier's position, visible only while query is
     * non-empty. The entry transition joins a slide driven by OffsetAndRingLambda(6) to a second
     * transition through a(...), and the exit is a single w_2.
     */
    public static final void SearchField(String query, a0.p_2 modifier, r_2 composer, int i) {
        composer.a0(738763798);
        int dirty = (composer.f(query) ? 4 : 2) | i | (composer.f(modifier) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedText = composer.O();
            a0_2 empty = O.l_2.a;
            // The text state is created only when the value read back is O.l_2.a; unlike the click
            // handlers it has no input check, so a new query never replaces the state object
            // itself.
            if (rememberedText == empty) {
                rememberedText = O.y_2.s("");
                composer.i0(rememberedText);
            }
            f0_2 text = (f0_2) rememberedText;
            // Keep the last non-empty text so it stays visible while animating out.
            if (query.length() > 0) {
                // For query "Saved" followed by an empty query, text stays "Saved" while visible
                // turns false.
                text.setValue(query);
            }
            boolean visible = query.length() > 0;
            Object rememberedOffset = composer.O();
            if (rememberedOffset == empty) {
                rememberedOffset = new OffsetAndRingLambda(6);
                composer.i0(rememberedOffset);
            }
            O1.c_2 offsetFunction = (O1.c_2) rememberedOffset;
            long one = 1;
            // one << 32 | one & 0xffffffffL puts 1 in both 32-bit halves, giving 4294967297
            // (0x100000001), which goes to V0.j_2 for the spec built with 1.
            m.N_2 animationSpec = m.d_2.i(1, new V0.j_2(one << 32 | one & 0xffffffffL));
            F0.i_2 slideOffset = new F0.i_2(10, offsetFunction);
            v_2 slideIn = new v_2(new l.E_2(null, new C_2(slideOffset, animationSpec), null, null, 61));
            m.N_2 animationSpec2 = m.d_2.i(5, null);
            v_2 transition = slideIn.a(new v_2(new l.E_2(new x_2(animationSpec2), null, null, null, 62)));
            m.N_2 animationSpec3 = m.d_2.i(5, null);
            // The modifier's check bits pass through dirty & 0x70 with the fixed flags 0x30d80;
            // the content is ToastContent(1, text), which reads the remembered state rather than
            // query.
            androidx.compose.animation.a_2.b(visible, modifier, transition, new w_2(new l.E_2(new x_2(animationSpec3), null, null, null, 62)), null,
                    W.k_2.d(-915776274, new ToastContent(1, text), composer), composer, dirty & 0x70 | 0x30d80);
        } else {
            composer.U();
        }
        A0 scope = composer.t();
        if (scope != null) {
            scope.d = new DialogClickListener(query, modifier, i, 0);
        }
    }
}
