/*
 * Maps an integer classId to one settings or VPN block and draws it for a shared MainViewModel,
 * given a composer and boxed change flags. Most ids forward to a composable in SettingsScreen or
 * VpnScreensKt and pass updateChangedFlags(1) instead of the incoming flags. Ids 7, 10, 11, 13, 14
 * and 15 draw rows inline. They read current view-model values where a row shows state, and attach
 * click handlers that are stored in the composer and rebuilt only when the view model changes. Any
 * id outside 0 to 16 draws the split-tunnel screen.
 */
package app.devices;

import androidx.compose.foundation.layout.SizeKt;

import app.tunnel.MainViewModel;
import app.tunnel.UiUtils;
import app.tunnel.VpnActionHandler;

import app.ui.components.ComponentsKt;
import app.ui.components.DeviceType;

import app.vpn.kick.FunctionRef;

import app.vpn.ui2.VpnMenuAction;
import app.vpn.ui2.VpnScreensKt;

import functions.ClickHandler;
import functions.Function1;
import functions.Function2;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Unit;
import kotlin.text.StringsKt;

import runtime.ComposeNodeUpdater;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.EmptyMarker;
import runtime.MutableValue;

import ui.LayoutScope;

import java.util.Set;

/**
 * Composable content of the settings screens; {@link #classId} selects which block is drawn.
 */
public final class SettingsContentLambda implements Function2 {
    /**
     * Fixed at construction and read on every invoke to choose the branch.
     */
    public final int classId;
    /**
     * Source of every value shown here and the receiver bound into every click handler created
     * here.
     */
    public final MainViewModel viewModel;

    public SettingsContentLambda(MainViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        // Compared with each rememberedValue result. A match means no handler has been stored in
        // that slot yet, as on the first composition, so one must be built.
        EmptyMarker empty = ComposerEmpty.value;
        MainViewModel mainViewModel = this.viewModel;
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The incoming flags are unboxed but not otherwise used, so a null or non-Integer
                // flags argument still throws. Cases 0 to 4 cast the composer before handing it to
                // SettingsScreen.
                SettingsScreen.NavigationRail(mainViewModel, (O.r_2) composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                SettingsScreen.MainScreen(mainViewModel, (O.r_2) composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                SettingsScreen.ProtocolSection(mainViewModel, (O.r_2) composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                SettingsScreen.DnsSettingsSection(mainViewModel, (O.r_2) composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                SettingsScreen.TabHeader(mainViewModel, (O.r_2) composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Cases 5 and 6 forward to VpnScreensKt and pass the composer without a cast.
                VpnScreensKt.HomeContent(mainViewModel, composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                VpnScreensKt.StatusPanel(mainViewModel, composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Bits 0 and 1 of flags decide the second argument: it is false only when they
                // equal 2 (binary 10). For example, flags 2 gives false, while 0, 1 and 3 give
                // true. Branches 10, 11, 13, 14 and 15 use the same test.
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    // The text is read on each draw, so the field shows the current login code; a
                    // non-String value would throw ClassCastException.
                    String loginCode = (String) mainViewModel.loginCode.getValue();
                    boolean changed = composer.changed(mainViewModel);
                    Object onLoginCode = composer.rememberedValue();
                    // The callback is built only when composer.changed reports a different view
                    // model or the slot still holds the empty marker; otherwise the stored one is
                    // reused.
                    if (changed || onLoginCode == empty) {
                        // Bound method reference to onLoginCode(String) on this view model, so
                        // typed input goes straight to the view model.
                        onLoginCode = new FunctionRef(1, mainViewModel, MainViewModel.class, "onLoginCode", "onLoginCode(Ljava/lang/String;)V", 0, 0, 4);
                        composer.updateRememberedValue(onLoginCode);
                    }
                    // The stored object is cast through FunctionAdapter to Function1, so the slot
                    // must hold the FunctionRef built above; the field fills the available width.
                    ComponentsKt.InputField(loginCode, (Function1) ((FunctionAdapter) onLoginCode), SizeKt.fillMaxWidth(LayoutScope.INSTANCE, 1.0f), 0.0f, 0L, true, 0L, 3, true, composer, 907545984, 176);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                VpnScreensKt.LoginContent(mainViewModel, composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                VpnScreensKt.SubscriptionCard(mainViewModel, composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Inverted form of the same flags test; the early return after skipToGroupEnd
                // leaves all five rows below undrawn.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                DeviceType protocolIcon = DeviceType.Lock;
                MutableValue daitaEnabled = mainViewModel.daitaEnabled;
                // Both values are read through getValue during this draw, so the labels follow
                // their current contents.
                MutableValue connectionCode = mainViewModel.connectionCode;
                // The label shows the protocol currently chosen: DAITA when daitaEnabled is true,
                // otherwise Brarovex.
                String protocolLabel = ((Boolean) daitaEnabled.getValue()).booleanValue() ? "DAITA" : "Brarovex";
                // Each row repeats the changed, rememberedValue and updateRememberedValue
                // sequence. rememberedValue takes no key, so each stored handler is found by call
                // position, and the rows must keep this order.
                boolean protocolChanged = composer.changed(mainViewModel);
                Object onProtocolClick = composer.rememberedValue();
                if (protocolChanged || onProtocolClick == empty) {
                    // Each VpnActionHandler holds the view model plus its own int (23 to 27 in
                    // this block); that int is the only thing that differs between the five
                    // handlers.
                    onProtocolClick = new VpnActionHandler(mainViewModel, 23);
                    composer.updateRememberedValue(onProtocolClick);
                }
                // Protocol row: its value column shows the label computed above, and a click runs
                // the stored handler.
                ComponentsKt.ValueRow(protocolIcon, "\u067e\u0631\u0648\u062a\u06a9\u0644 \u0648 \u067e\u0648\u0631\u062a", "\u0627\u0646\u062a\u062e\u0627\u0628 \u0628\u06cc\u0646 Lightway (\u0633\u0631\u06cc\u0639) \u0648 DAITA (\u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u0642\u0627\u0648\u0645\u062a)", protocolLabel, (ClickHandler) onProtocolClick, composer, 438);
                DeviceType codeIcon = DeviceType.Ticket;
                // If connectionCode is non-empty, its last four characters are taken, passed
                // through localizeDigits and appended to a masked prefix. For example, "ABCD1234"
                // yields "1234", and a shorter code such as "12" is shown whole. An empty code
                // instead shows one of two fixed labels, chosen by daitaOnly.
                String codeLabel = ((String) connectionCode.getValue()).length() > 0 ? "\u2022\u2022\u2022\u2022 ".concat(UiUtils.localizeDigits(StringsKt.takeLast((String) connectionCode.getValue(), 4))) : ((Boolean) mainViewModel.daitaOnly.getValue()).booleanValue() ? "\u0641\u0642\u0637 DAITA" : "\u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0633\u0631\u0648\u0631";
                boolean codeChanged = composer.changed(mainViewModel);
                Object onCodeClick = composer.rememberedValue();
                if (codeChanged || onCodeClick == empty) {
                    onCodeClick = new VpnActionHandler(mainViewModel, 24);
                    composer.updateRememberedValue(onCodeClick);
                }
                // The code row passes null as its description, unlike the protocol row above it.
                ComponentsKt.ValueRow(codeIcon, "\u06a9\u062f \u0627\u062a\u0635\u0627\u0644", null, codeLabel, (ClickHandler) onCodeClick, composer, 438);
                DeviceType killSwitchIcon = DeviceType.Shield;
                // Current kill-switch state, shown as the toggle position; toggling goes through
                // the stored handler, not by writing this boolean.
                boolean killSwitchOn = ((Boolean) mainViewModel.killSwitch.getValue()).booleanValue();
                boolean killSwitchChanged = composer.changed(mainViewModel);
                Object onKillSwitchClick = composer.rememberedValue();
                if (killSwitchChanged || onKillSwitchClick == empty) {
                    onKillSwitchClick = new VpnActionHandler(mainViewModel, 25);
                    composer.updateRememberedValue(onKillSwitchClick);
                }
                VpnScreensKt.ToggleRow(killSwitchIcon, "Kill Switch", "\u0628\u062f\u0648\u0646 VPN \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0642\u0641\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f (\u0633\u0628\u06a9 Mullvad) \u2014 \u0627\u067e\u200c\u0647\u0627\u06cc \u0645\u0633\u062a\u062b\u0646\u0627 \u0648 \u062e\u0648\u062f \u067e\u0646\u0627\u0647 \u0622\u0632\u0627\u062f \u0645\u06cc\u200c\u0645\u0627\u0646\u0646\u062f", killSwitchOn, (ClickHandler) onKillSwitchClick, composer, 438);
                DeviceType autoConnectIcon = DeviceType.Bolt;
                // Auto-connect follows the same pattern as the kill switch: the toggle shows the
                // current value, and its own handler acts on click.
                boolean autoConnectOn = ((Boolean) mainViewModel.autoConnect.getValue()).booleanValue();
                boolean autoConnectChanged = composer.changed(mainViewModel);
                Object onAutoConnectClick = composer.rememberedValue();
                if (autoConnectChanged || onAutoConnectClick == empty) {
                    onAutoConnectClick = new VpnActionHandler(mainViewModel, 26);
                    composer.updateRememberedValue(onAutoConnectClick);
                }
                VpnScreensKt.ToggleRow(autoConnectIcon, "\u0627\u062a\u0635\u0627\u0644 \u062e\u0648\u062f\u06a9\u0627\u0631", "\u0627\u062a\u0635\u0627\u0644 \u0647\u0646\u06af\u0627\u0645 \u0628\u0627\u0632 \u0634\u062f\u0646 \u0628\u0631\u0646\u0627\u0645\u0647", autoConnectOn, (ClickHandler) onAutoConnectClick, composer, 438);
                DeviceType splitIcon = DeviceType.Split;
                // With split tunneling off, a fixed word is shown. Otherwise the size of the
                // excludedApps set, e.g. 3, is passed through localizeDigits and followed by a
                // suffix. An empty set shows a count of 0, not the off word.
                String splitLabel = !mainViewModel.isSplitTunnelingEnabled() ? "\u062e\u0627\u0645\u0648\u0634" : UiUtils.localizeDigits(String.valueOf(((Set) mainViewModel.excludedApps.getValue()).size())).concat(" \u0628\u0631\u0646\u0627\u0645\u0647");
                boolean splitChanged = composer.changed(mainViewModel);
                Object onSplitClick = composer.rememberedValue();
                if (splitChanged || onSplitClick == empty) {
                    onSplitClick = new VpnActionHandler(mainViewModel, 27);
                    composer.updateRememberedValue(onSplitClick);
                }
                ComponentsKt.ValueRow(splitIcon, "\u062a\u0648\u0646\u0644\u200c\u0633\u0627\u0632\u06cc \u062a\u0642\u0633\u06cc\u0645\u200c\u0634\u062f\u0647", "\u0627\u0646\u062a\u062e\u0627\u0628 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0627\u0632 VPN \u0639\u0628\u0648\u0631 \u0646\u06a9\u0646\u0646\u062f", splitLabel, (ClickHandler) onSplitClick, composer, 438);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Same early return as case 10, skipping all four toggle rows.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Each blocklist is one bit of blockFlags.
                DeviceType adsIcon = DeviceType.EyeOff;
                MutableValue blockFlags = mainViewModel.blockFlags;
                // Masks 1, 2, 4 and 8 give the ads, malware, gambling and adult rows. For example,
                // blockFlags 5 (binary 101) turns the ads and gambling rows on and the other two
                // off. The value is read as a Number, and each row reads it again through
                // getValue.
                boolean blockAds = (((Number) mainViewModel.blockFlags.getValue()).intValue() & 1) != 0;
                boolean adsChanged = composer.changed(mainViewModel);
                Object onAdsClick = composer.rememberedValue();
                if (adsChanged || onAdsClick == empty) {
                    // The ads row stores a VpnMenuAction, while the other three rows store
                    // VpnActionHandler instances, each with its own int.
                    onAdsClick = new VpnMenuAction(mainViewModel, 2);
                    composer.updateRememberedValue(onAdsClick);
                }
                VpnScreensKt.ToggleRow(adsIcon, "\u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u0648 \u0631\u062f\u06cc\u0627\u0628\u200c\u0647\u0627", "\u062d\u0630\u0641 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u0648 \u0631\u062f\u06cc\u0627\u0628\u200c\u0647\u0627\u06cc \u062f\u0631\u0648\u0646 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0647\u0627 \u0648 \u0633\u0627\u06cc\u062a\u200c\u0647\u0627", blockAds, (ClickHandler) onAdsClick, composer, 438);
                DeviceType malwareIcon = DeviceType.ShieldCheck;
                boolean blockMalware = (((Number) blockFlags.getValue()).intValue() & 2) != 0;
                boolean malwareChanged = composer.changed(mainViewModel);
                Object onMalwareClick = composer.rememberedValue();
                if (malwareChanged || onMalwareClick == empty) {
                    onMalwareClick = new VpnActionHandler(mainViewModel, 20);
                    composer.updateRememberedValue(onMalwareClick);
                }
                VpnScreensKt.ToggleRow(malwareIcon, "\u0628\u062f\u0627\u0641\u0632\u0627\u0631 \u0648 \u0641\u06cc\u0634\u06cc\u0646\u06af", "\u0645\u0633\u062f\u0648\u062f \u06a9\u0631\u062f\u0646 \u062f\u0627\u0645\u0646\u0647\u200c\u0647\u0627\u06cc \u0645\u062e\u0631\u0628 \u0648 \u06a9\u0644\u0627\u0647\u0628\u0631\u062f\u0627\u0631\u06cc", blockMalware, (ClickHandler) onMalwareClick, composer, 438);
                DeviceType gamblingIcon = DeviceType.Ban;
                // Mask 4: blockFlags 6 (binary 110) turns this row on together with the malware
                // row.
                boolean blockGambling = (((Number) blockFlags.getValue()).intValue() & 4) != 0;
                boolean gamblingChanged = composer.changed(mainViewModel);
                Object onGamblingClick = composer.rememberedValue();
                if (gamblingChanged || onGamblingClick == empty) {
                    onGamblingClick = new VpnActionHandler(mainViewModel, 21);
                    composer.updateRememberedValue(onGamblingClick);
                }
                VpnScreensKt.ToggleRow(gamblingIcon, "\u0633\u0627\u06cc\u062a\u200c\u0647\u0627\u06cc \u0642\u0645\u0627\u0631", "\u0645\u0633\u062f\u0648\u062f \u06a9\u0631\u062f\u0646 \u0633\u0627\u06cc\u062a\u200c\u0647\u0627\u06cc \u0634\u0631\u0637\u200c\u0628\u0646\u062f\u06cc \u0648 \u06a9\u0627\u0632\u06cc\u0646\u0648", blockGambling, (ClickHandler) onGamblingClick, composer, 438);
                DeviceType adultIcon = DeviceType.Video;
                // Mask 8 is the highest bit read here; higher bits of blockFlags do not affect any
                // row.
                boolean blockAdult = (((Number) blockFlags.getValue()).intValue() & 8) != 0;
                boolean adultChanged = composer.changed(mainViewModel);
                Object onAdultClick = composer.rememberedValue();
                if (adultChanged || onAdultClick == empty) {
                    onAdultClick = new VpnActionHandler(mainViewModel, 22);
                    composer.updateRememberedValue(onAdultClick);
                }
                VpnScreensKt.ToggleRow(adultIcon, "\u0645\u062d\u062a\u0648\u0627\u06cc \u0628\u0632\u0631\u06af\u0633\u0627\u0644", "\u0645\u0633\u062f\u0648\u062f \u06a9\u0631\u062f\u0646 \u0633\u0627\u06cc\u062a\u200c\u0647\u0627\u06cc \u063a\u06cc\u0631\u0627\u062e\u0644\u0627\u0642\u06cc", blockAdult, (ClickHandler) onAdultClick, composer, 438);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                VpnScreensKt.UpdateCard(mainViewModel, composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The header has no handler. The DNS row below shows a fixed value label
                    // rather than one read from the view model.
                    VpnScreensKt.SectionHeader(DeviceType.Lock, "\u062c\u0644\u0648\u06af\u06cc\u0631\u06cc \u0627\u0632 \u0646\u0634\u062a IPv6", "\u0647\u0645\u06cc\u0634\u0647 \u0641\u0639\u0627\u0644 \u2014 \u062a\u0631\u0627\u0641\u06cc\u06a9 IPv6 \u062f\u0627\u062e\u0644 \u062a\u0648\u0646\u0644 \u0647\u062f\u0627\u06cc\u062a \u0648 \u0628\u06cc\u0631\u0648\u0646 \u0622\u0646 \u0645\u0633\u062f\u0648\u062f \u0645\u06cc\u200c\u0634\u0648\u062f", composer, 438);
                    DeviceType dnsIcon = DeviceType.Network;
                    boolean dnsChanged = composer.changed(mainViewModel);
                    Object onDnsClick = composer.rememberedValue();
                    if (dnsChanged || onDnsClick == empty) {
                        onDnsClick = new VpnActionHandler(mainViewModel, 29);
                        composer.updateRememberedValue(onDnsClick);
                    }
                    ComponentsKt.ValueRow(dnsIcon, "\u0633\u0631\u0648\u0631 DNS", "DNS \u0646\u0627\u0645\u200c\u0647\u0627 \u0631\u0627 \u0627\u0632 \u062f\u0627\u062e\u0644 \u062a\u0648\u0646\u0644 \u062d\u0644 \u0645\u06cc\u200c\u06a9\u0646\u062f", "\u0631\u0645\u0632\u06af\u0630\u0627\u0631\u06cc\u200c\u0634\u062f\u0647", (ClickHandler) onDnsClick, composer, 3510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Calls UpdateCard directly with flags 0, while case 12 reaches the same
                    // method with updateChangedFlags(1).
                    VpnScreensKt.UpdateCard(mainViewModel, composer, 0);
                    VpnScreensKt.LanguagesScreen(3510, composer);
                    VpnScreensKt.SectionHeader(DeviceType.Bell, "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627", "\u0627\u0639\u0644\u0627\u0646 \u0648\u0636\u0639\u06cc\u062a VPN \u2014 \u0627\u0644\u0632\u0627\u0645\u06cc \u0628\u0631\u0627\u06cc \u0633\u0631\u0648\u06cc\u0633 \u067e\u06cc\u0634\u200c\u0632\u0645\u06cc\u0646\u0647\u0654 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f", composer, 438);
                    DeviceType aboutIcon = DeviceType.Info;
                    // A plain String field of the view model, read once per draw, rather than a
                    // MutableValue read through getValue.
                    String aboutSummary = mainViewModel.aboutSummary;
                    boolean aboutChanged = composer.changed(mainViewModel);
                    Object onAboutClick = composer.rememberedValue();
                    if (aboutChanged || onAboutClick == empty) {
                        // Same class as the ads handler in case 11, with int 0 here and 1 in case
                        // 15.
                        onAboutClick = new VpnMenuAction(mainViewModel, 0);
                        composer.updateRememberedValue(onAboutClick);
                    }
                    ComponentsKt.ValueRow(aboutIcon, "\u062f\u0631\u0628\u0627\u0631\u0647\u0654 \u067e\u0646\u0627\u0647", null, aboutSummary, (ClickHandler) onAboutClick, composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    DeviceType reportIcon = DeviceType.Send;
                    boolean reportChanged = composer.changed(mainViewModel);
                    Object onReportClick = composer.rememberedValue();
                    if (reportChanged || onReportClick == empty) {
                        onReportClick = new VpnMenuAction(mainViewModel, 1);
                        composer.updateRememberedValue(onReportClick);
                    }
                    // Passes null where the other rows pass a value label; a click runs the stored
                    // report handler.
                    ComponentsKt.ValueRow(reportIcon, "\u0627\u0631\u0633\u0627\u0644 \u06af\u0632\u0627\u0631\u0634 \u0639\u06cc\u0628\u200c\u06cc\u0627\u0628\u06cc", "\u0644\u0627\u06af \u0648 \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646 \u0627\u067e\u060c \u0628\u0631\u0627\u06cc \u062a\u06cc\u0645 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062e\u0648\u062f\u062a\u0627\u0646", null, (ClickHandler) onReportClick, composer, 3510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Forwards to VpnScreensKt.SettingsScreen, not the SettingsScreen class used by
                // cases 0 to 4.
                VpnScreensKt.SettingsScreen(mainViewModel, composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
            // Reached for classId 17 and above or for any negative id, so an out-of-range id still
            // draws the split-tunnel screen instead of failing.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                VpnScreensKt.SplitTunnelScreen(mainViewModel, composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor; the middle int is not read.
     */
    public SettingsContentLambda(MainViewModel viewModel, int unused, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
}
