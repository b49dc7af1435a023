/*
 * Renders the VPN app's main screens and several reusable rows by emitting layout nodes directly
 * into a Composer. The screens are the account tab, the status panel with its power button, the
 * smart-connect and locations list, settings groups and rows, and split-tunnel options; the small
 * widgets are stat, info and signal rows. Screen functions read MainViewModel state such as
 * vpnState(), traffic counters, plan, update info and split-tunnel sets. They pass remembered
 * click handlers that wrap the same vm down to child rows, so most actions flow back into the view
 * model. Every function that takes a Composer opens a restart group, builds a dirty mask to decide
 * whether to run or skip, and stores a rerun block on the scope that endRestartGroup returns. Each
 * layout node goes through the same steps: pick a measure policy, read the key hash and local map,
 * materialize the modifier, create or reuse the node, set four node values, then close it after
 * its children.
 */
package app.vpn.ui2;

import app.vpn.selection.TransferFunction;

import app.ui.text.TextBlock;
import app.ui.text.FontWeights;
import app.ui.text.LineStyle;

import app.ui.compose.RecomposeScope;
import app.ui.compose.ColorState;
import app.ui.compose.Sentinel;
import app.ui.compose.ComposerEmpty;
import app.ui.compose.MutableValue;
import runtime.Composer;
import app.ui.compose.CompositionRef;
import app.ui.compose.Updater;

import app.ui.nodes.NodeHelpers;

import app.ui.modifier.Modifier;
import app.ui.modifier.LayoutScope;
import app.ui.modifier.ModifierFactory;
import app.ui.modifier.Alignments;
import app.ui.modifier.HorizontalAlignment;
import app.ui.modifier.VerticalAlignment;
import app.ui.modifier.Alignment;

import app.ui.compose.node.ComposeNodeCompanion;
import app.ui.compose.node.NodeFactories;
import app.ui.compose.node.NodeParam;
import app.ui.compose.node.NodeFactory;

import app.ui.layout.Spacing;
import app.ui.layout.RowLayout;
import app.ui.layout.Layouts;
import app.ui.layout.MeasurePolicy;
import app.ui.layout.WeightModifier;
import app.ui.layout.PaddingValues;
import app.ui.layout.BoxLayout;
import app.ui.layout.ColumnScope;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.FlexSpec;
import app.ui.layout.BoxMeasurePolicy;
import app.ui.layout.WrapContent;
import app.ui.layout.InsetsSpec;

import app.ui.dialog.DialogViews;
import app.ui.dialog.ClipEffects;

import app.ui.theme.ColorPalette;
import app.ui.theme.Dimens;

import app.ui.shape.ShapeType;
import app.ui.shape.Shapes;

import app.ui.animation.ColorAnimation;
import app.ui.animation.InfiniteAnimation;
import app.ui.animation.RepeatMode;
import app.ui.animation.KeyframeSpec;
import app.ui.animation.Easings;
import app.ui.animation.RepeatSpec;
import app.ui.animation.Animations;
import app.ui.animation.AnimationDriver;

import app.ui.draw.CanvasLambda;

import pending.ToggleCallback;
import functions.ClickHandler;
import app.ui.callbacks.SelectionHandler;


import app.ui.style.TextAlignment;


import app.ui.lambda.ComposableLambda;
import app.ui.lambda.ComposableLambdas;
import app.ui.lambda.InfoRowLambda;

import app.ui.units.SizeUnits;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.Preconditions;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import store.Colors;
import store.BackgroundShape;
import store.Color2;

import app.tunnel.MainViewModel;
import app.tunnel.VpnScreenContent;
import app.tunnel.VpnActionHandler;
import app.tunnel.UpdateInfo;
import app.tunnel.DeviceConfig;
import app.tunnel.VpnStateUi;
import app.tunnel.UiUtils;
import app.tunnel.ServerDefaults;

import app.vpn.daita.VpnHelpers;

import app.tasks.FunctionRef;
import app.tasks.SettingsGroupUpdate;

import app.devices.SettingsContentLambda;
import app.devices.MeasureLambda;
import app.devices.DrawLambda;
import app.devices.BottomSheetLambda;

import app.ui.components.ComponentsKt;
import app.ui.components.FlagIcons;
import app.ui.components.DeviceType;
import app.ui.components.AnimatedLambda;
import app.ui.components.ComponentRecompose;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static composables, five static card-content fields and one colour helper; being
 * abstract, it cannot be instantiated with new.
 */
public abstract class VpnScreensKt {
    /**
     * Content of the full-width button card at the end of SubscriptionCard; it is built once when
     * the class initializes, so every composition passes the same instance.
     */
    public static final ComposableLambda locationsContent;
    /**
     * Body of the padded card that SplitTunnelScreen shows while vm.appsLoading is true; it
     * replaces the app list entirely during loading.
     */
    public static final ComposableLambda appsLoadingContent;
    /**
     * Body of the padded card that SplitTunnelScreen shows when loading has finished and
     * vm.installedApps is an empty list.
     */
    public static final ComposableLambda noAppsContent;
    /**
     * Body of the padded card that follows the app area whenever split tunnelling is enabled,
     * whichever of the loading, empty or list cases was shown above it.
     */
    public static final ComposableLambda splitInfoContent;
    /**
     * Body of the only card that SplitTunnelScreen shows below its top card when split tunnelling
     * is disabled.
     */
    public static final ComposableLambda splitOffContent;

    static {
        // The five StatusCardContent objects differ only in the index 0 to 4 passed to each,
        // paired with the fields in declaration order, so swapping two indices here swaps the
        // content those fields carry in both screens that use them.
        StatusCardContent sections0 = new StatusCardContent(0);
        locationsContent = new ComposableLambda(962436051, sections0, false);
        StatusCardContent sections1 = new StatusCardContent(1);
        appsLoadingContent = new ComposableLambda(637809929, sections1, false);
        StatusCardContent sections2 = new StatusCardContent(2);
        noAppsContent = new ComposableLambda(1665382770, sections2, false);
        StatusCardContent sections3 = new StatusCardContent(3);
        splitInfoContent = new ComposableLambda(146630894, sections3, false);
        StatusCardContent sections4 = new StatusCardContent(4);
        splitOffContent = new ComposableLambda(47277495, sections4, false);
    }

    /**
     * Account tab: account cards, the registered-devices list and the logout button.
     */
    public static final void HomeContent(MainViewModel vm, Composer composer, int changed) {
        // Rejects a null vm before startRestartGroup, so a bad call fails without leaving an open
        // group behind in the composer.
        Intrinsics.checkNotNullParameter(vm, "vm");
        // Only the field reference is taken here; its value is read later, inside the device-count
        // branch, at the moment that branch is composed.
        MutableValue deviceSlot = vm.deviceSlot;
        // Opens the restart group closed by endRestartGroup at the bottom; every path in between
        // must close each group and node it opens, or later groups will attach to the wrong
        // parent.
        composer.startRestartGroup(1843527137);
        // Slot 0 of dirty belongs to vm: 4 is ORed in when the composer sees a different instance
        // than last time and 2 when it is the same one, while any bits the caller already set in
        // changed are kept.
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        // (dirty & 3) == 2 means vm is marked unchanged and bit 0 is clear, the only case in which
        // the composer may skip; a skip goes to skipToGroupEnd below, which leaves the nodes of
        // the previous run in place.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The cast requires connectionCode to hold a non-null String; an empty string gives
            // hasCode false, any non-empty code gives true, and the flag goes only to
            // AccountCardContent.
            boolean hasCode = ((String) vm.connectionCode.getValue()).length() > 0;
            DeviceConfig config;
            String deviceKey;
            // The assignment inside the condition runs only when hasConfig is true, so
            // deviceConfig is not called otherwise. deviceKey is the tunnel address up to its
            // first '/': "addr/32" gives "addr". An address with no '/' comes back whole because
            // it is also the missing-delimiter value. A false flag or a null config both leave
            // deviceKey null.
            if ((Boolean) vm.hasConfig.getValue() && (config = VpnHelpers.deviceConfig(vm.activity)) != null) {
                deviceKey = StringsKt.substringBefore(config.tunnelAddress, '/', config.tunnelAddress);
            } else {
                deviceKey = null;
            }
            ModifierFactory base = ModifierFactory.empty;
            Modifier modifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            // pad is used both here and for all four sides of the first card's PaddingValues, so
            // changing it moves both at once.
            float pad = 16;
            Modifier modifier1 = androidx.compose.foundation.layout.b_2.e(modifier, pad, 4, pad, 28);
            // Children of the root column are spaced 14 apart and aligned to the start edge; the
            // three account cards, the device section and the logout button are its direct
            // children.
            FlexSpec arrangement = Spacing.spacedBy(14);
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy policy = ColumnScope.measurePolicy(arrangement, start, composer, 6);
            // The key hash and local map are read before the node starts, so they belong to this
            // column's position in the composition and not to any of its children.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, modifier1);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            // startReusableNode pairs with the endGroup(true) that closes this column; while
            // inserting, a new node is created from the shared constructor, otherwise the node
            // already at this position is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeParam setMeasurePolicy = NodeFactories.setMeasurePolicy;
            // Measure policy and local map are written through Updater.set on every run; the key
            // hash below gets its own changed-check instead.
            Updater.set(composer, setMeasurePolicy, policy);
            NodeParam setLocalMap = NodeFactories.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            // The compound key hash is written when the node is new or when the remembered value
            // differs from the current hash, so an unchanged position writes nothing.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeParam setModifier = NodeFactories.setModifier;
            // The modifier is set last, after policy, local map and key hash; every node in this
            // class follows this same order.
            Updater.set(composer, setModifier, materialized);
            // The last integer of each card call has one bit per optional argument left out. This
            // card passes its own PaddingValues, so bit 4 is cleared: 63 - 16 = 47. The second
            // card passes nothing and keeps 63. The third passes only the 12, clearing bit 5 for
            // 31. Adding or dropping an argument means updating that mask to match.
            ComponentsKt.card(null, null, 0L, 0L, new PaddingValues(pad, pad, pad, pad), 0.0F,
                    ComposableLambdas.remember(81313203, new AccountCardContent(hasCode, vm), composer), composer,
                    1597440, 47);
            // AccountScreenContent is used twice with the same vm and deviceKey and is told apart
            // only by its last argument: 0 for this card, 1 for the device list card further down.
            ComponentsKt.card(null, null, 0L, 0L, null, 0.0F,
                    ComposableLambdas.remember(271976938, new AccountScreenContent(vm, deviceKey, 0), composer),
                    composer, 1572864, 63);
            // The third card wraps VpnScreenContent(vm, 1); SplitTunnelScreen uses the same class
            // with 2 and 3.
            ComponentsKt.card(null, null, 0L, 0L, null, 12,
                    ComposableLambdas.remember(-1662229461, new VpnScreenContent(vm, 1), composer), composer, 1769472,
                    31);
            // gap sets the spacing of the device section and is passed to the count text, to the
            // note text and as the first value of the logout row's FlexSpec, so one change reaches
            // all four.
            float gap = 8;
            // The device section is a nested column holding the title row, the device list card
            // and the explanatory note, spaced by gap.
            ColumnMeasurePolicy policy1 = ColumnScope.measurePolicy(Spacing.spacedBy(gap), start, composer, 6);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap1 = composer.currentLocalMap();
            Modifier materialized1 = LayoutScope.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, policy1);
            Updater.set(composer, setLocalMap, localMap1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                NodeHelpers.updateCompoundKeyHash(keyHash1, composer, keyHash1, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized1);
            // The title row takes the full width, so the weighted title can absorb whatever width
            // the count text leaves.
            Modifier modifier2 = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Spacing.start, Alignments.top, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap2 = composer.currentLocalMap();
            Modifier materialized2 = LayoutScope.materialize(composer, modifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                NodeHelpers.updateCompoundKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized2);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The title carries a LayoutWeightElement of 1.0 with fill true, so it takes the
            // remaining width of the row and pushes the count text to the row's far end.
            ComponentsKt.sectionTitle("\u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u062b\u0628\u062a\u200c\u0634\u062f\u0647 \u062f\u0631 \u0627\u06cc\u0646 \u06a9\u062f",
                    new LayoutWeightElement(1.0F, true), composer, 6, 0);
            // The count appears only when maxDevices() is positive; a zero or negative limit shows
            // the title alone.
            if (vm.maxDevices() > 0) {
                // Each branch opens a replace group with its own key, so toggling the count on or
                // off swaps that group instead of shifting the remembered slots that come after
                // it.
                composer.startReplaceGroup(161639315);
                // The used-slot number falls back to 1 when deviceSlot is zero or negative. For
                // example, slot 0 with a limit of 5 shows localizeDigits(1), the fixed separator,
                // then localizeDigits(5); slot 3 with limit 5 shows 3 and 5.
                ComponentsKt.text(ComponentsKt.localizeDigits(((Number) deviceSlot.getValue()).intValue() > 0
                        ? ((Number) deviceSlot.getValue()).intValue() : 1)
                        + " \u0627\u0632 " + ComponentsKt.localizeDigits(vm.maxDevices()), SizeUnits.sp(13),
                        androidx.compose.foundation.layout.b_2.d(base, gap, 0.0F, 2), ColorPalette.textSecondary, null,
                        0L, null, false, false, 0, composer, 3504, 1008);
            } else {
                composer.startReplaceGroup(151999121);
            }
            // endGroup(false) closes whichever replace group was opened above; it passes false
            // because neither branch started a node.
            composer.endGroup(false);
            // endGroup(true) closes the title row node, so the device list card becomes the next
            // child of the device-section column.
            composer.endGroup(true);
            // The device list card gets deviceKey, which is null whenever no config is present;
            // AccountScreenContent with index 1 receives it unchanged.
            ComponentsKt.cardColumn(null,
                    ComposableLambdas.remember(1435944240, new AccountScreenContent(vm, deviceKey, 1), composer),
                    composer, 48);
            // The explanatory note is passed gap as well as a 22 line-height value, with the
            // secondary text colour.
            ComponentsKt.text("\u0628\u0627 \u062d\u0630\u0641 \u06cc\u06a9 \u062f\u0633\u062a\u06af\u0627\u0647\u060c \u062c\u0627\u06cc \u0622\u0646 \u0628\u0631\u0627\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u062c\u062f\u06cc\u062f \u0622\u0632\u0627\u062f \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0627\u062a\u0635\u0627\u0644 \u0632\u0646\u062f\u0647\u200c\u0627\u0634 (\u062f\u0631 \u0635\u0648\u0631\u062a \u0648\u062c\u0648\u062f) \u0642\u0637\u0639 \u0645\u06cc\u200c\u06af\u0631\u062f\u062f.",
                    SizeUnits.spFraction(12.5), androidx.compose.foundation.layout.b_2.d(base, gap, 0.0F, 2),
                    ColorPalette.textSecondary, null, SizeUnits.sp(22), null, false, false, 0, composer, 200118, 976);
            // Closes the device-section column; the logout button that follows is a child of the
            // root column again.
            composer.endGroup(true);
            // The logout button modifier is clipped to the pill shape and given a red border of
            // width 1 before the click handler is attached on top.
            Modifier modifier3 = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.b(base, 1.0F), 50);
            ShapeType pill = Dimens.pillShape;
            Modifier modifier4 = DialogViews.border(ClipEffects.clip(modifier3, pill), 1, ColorPalette.redBorder, pill);
            // The logout reference is cached in a remembered slot and rebuilt only when vm is a
            // different instance or the slot is still empty. Recompositions with the same vm reuse
            // one handler, while a new vm gets a handler bound to it.
            boolean vmChanged = composer.changedInstance(vm);
            Object logout = composer.rememberedValue();
            if (vmChanged || logout == ComposerEmpty.empty) {
                // The FunctionRef names MainViewModel.logout with vm as its receiver; it ends with
                // 5 where SettingsScreen's otherwise identical reference ends with 7.
                FunctionRef logoutRef = new FunctionRef(0, vm, MainViewModel.class, "logout", "logout()V", 0, 0, 5);
                composer.updateRememberedValue(logoutRef);
                logout = logoutRef;
            }
            // The remembered object is used through both the FunctionAdapter and ClickHandler
            // types, so the slot must hold an object implementing both or this cast throws
            // ClassCastException.
            Modifier modifier5 = androidx.compose.foundation.a_2.d(modifier4, null, null,
                    (ClickHandler) (FunctionAdapter) logout, 15);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row arrangement is FlexSpec(gap, true, MeasureLambda(3, 0)) rather than
            // Spacing.spacedBy, the same construction SettingsScreen's logout row and
            // StatusPanel's chip row use, with children centred vertically.
            MeasurePolicy rowPolicy1 = RowLayout.measurePolicy(new FlexSpec(gap, true, new MeasureLambda(3, (byte) 0)),
                    centerVertically, composer, 54);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap3 = composer.currentLocalMap();
            Modifier materialized3 = LayoutScope.materialize(composer, modifier5);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy1);
            Updater.set(composer, setLocalMap, localMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                NodeHelpers.updateCompoundKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized3);
            DeviceType logoutIcon = DeviceType.Logout;
            long red = ColorPalette.red;
            // The icon and the label below share ColorPalette.red, so the whole button uses one
            // colour; the trailing 25014 and 40 are this icon call's flag values.
            FlagIcons.icon(logoutIcon, 18, red, null, 2.0F, null, composer, 25014, 40);
            ComponentsKt.text("\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628", SizeUnits.sp(15), null,
                    red, FontWeights.bold, 0L, null, false, false, 0, composer, 27702, 996);
            // The first endGroup(true) closes the logout row and the second closes the root
            // column; dropping either leaves the restart group unbalanced.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Reached when vm is unchanged and the composer allows skipping; the nodes from the
            // last run stay as they were.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and the rerun block is stored only when a scope comes
        // back.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps vm and the caller's original changed, not dirty, so a rerun compares
            // vm afresh. Index 5 is used only here; the other SettingsContentLambda uses in this
            // class pass 6 to 17.
            scope.block = new SettingsContentLambda(vm, changed, 5);
        }
    }

    /**
     * Clickable pill with an icon and a short label.
     */
    public static final void SettingsRow(DeviceType icon, String label, ClickHandler onClick, Composer composer,
            int changed) {
        composer.startRestartGroup(-2015167654);
        // Slot 1 (label) gets 32 when changed and 16 when the same, and slot 2 (onClick) gets 256
        // or 128. icon is not compared at all, so its slot holds only what the caller put into
        // changed.
        int dirty = changed | (composer.changed(label) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 selects bit 0 plus the low bit of slots 0, 1 and 2. The result equals 146 only when
        // bit 0 is clear and all three slots read "same", the one case in which the row may be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // SettingsRow is used twice, for the protocol chip and the split-tunnel chip at the
            // bottom of StatusPanel, each with its own remembered handler.
            Modifier modifier = androidx.compose.foundation.layout.c_2.d(ModifierFactory.empty, 32);
            ShapeType shape = Dimens.rowShape;
            // Shifting right by 3 moves the label's slot down to slot 0, where it is handed to
            // text as the flags for text's first argument.
            int labelBits = dirty >> 3;
            // onClick is attached through ComponentsKt.pressable with the row shape, and then the
            // rowBg background and the width-1 rowBorder border are applied around it.
            Modifier modifier1 = androidx.compose.foundation.layout.b_2.d(DialogViews.border(
                    androidx.compose.foundation.a_2.a(ComponentsKt.pressable(modifier, onClick, shape, composer, 4),
                            ColorPalette.rowBg, Colors.rectangleShape), 1, ColorPalette.rowBorder, shape), 12, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Icon and label sit 6 apart and are centred vertically in the row.
            MeasurePolicy policy = RowLayout.measurePolicy(Spacing.spacedBy(6), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, modifier1);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.setMeasurePolicy, policy);
            Updater.set(composer, NodeFactories.setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeFactories.setModifier, materialized);
            // The icon is drawn at size 14 in the secondary text colour whatever the label says.
            FlagIcons.icon(icon, 14, ColorPalette.textSecondary, null, 2.0F, null, composer, 25014, 40);
            // labelBits & 0xe keeps only the label's changed/same bits, and 0xc30 adds fixed flags
            // for the constant arguments that follow.
            ComponentsKt.text(label, SizeUnits.spFraction(12.5), null, ColorPalette.textBody, null, 0L, null, false,
                    false, 0, composer, labelBits & 0xe | 0xc30, 1012);
            // Closes the row node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block carries all three arguments and the original changed;
            // CardActionLambda takes index 0 here and 1 in SectionHeader.
            scope.block = new CardActionLambda(icon, label, onClick, changed, 0);
        }
    }

    /**
     * Power button inside concentric rings; pulses while connected and shows a spinning arc while connecting.
     */
    public static final void ConnectionIndicator(MainViewModel vm, StatusLook look, float size, Composer composer,
            int changed) {
        composer.startRestartGroup(1700788129);
        // Slots 0, 1 and 2 take vm, look and size. vm is checked by identity with changedInstance,
        // look by equality with changed, and size with changedFloat.
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2) | (composer.changed(look) ? 32 : 16)
                | (composer.changedFloat(size) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // all inner sizes scale with the 224-unit design size
            float unit = size / 224;
            // The AnimationDriver is created on the first composition only and read back from the
            // same slot after that, so both infinite animations keep their progress across
            // recompositions.
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerEmpty.empty;
            if (remembered == empty) {
                remembered = new AnimationDriver();
                composer.updateRememberedValue(remembered);
            }
            AnimationDriver driver = (AnimationDriver) remembered;
            // driver.run(0, composer) is called on every run of the body, not only when the driver
            // is first created.
            driver.run(0, composer);
            TransferFunction easing = Easings.linear;
            // Pulse animates toward 1.0 over 2400 ms and spin toward 360 over 1100 ms, both with
            // linear easing; each restarts from the beginning at the end of a cycle, with no start
            // offset.
            KeyframeSpec pulseSpec = new KeyframeSpec(2400, easing);
            RepeatMode restart = RepeatMode.Restart;
            long offset = 0;
            // Both animations are set up on every run, even when neither the pulse nor the arc is
            // drawn, so the remembered slots after them keep fixed positions whatever the state.
            InfiniteAnimation pulse = Animations.animateFloat(driver, 1.0F, new RepeatSpec(pulseSpec, restart, offset),
                    "pulse", composer);
            KeyframeSpec spinSpec = new KeyframeSpec(1100, easing);
            InfiniteAnimation spin = Animations.animateFloat(driver, 360.0F, new RepeatSpec(spinSpec, restart, offset),
                    "spin", composer);
            // The button's background and foreground colours are animated toward look.btnBg and
            // look.btnFg; the current values are read further down when the button is drawn.
            ColorState background = ColorAnimation.animate(look.btnBg, "bg", composer);
            ColorState foreground = ColorAnimation.animate(look.btnFg, "fg", composer);
            boolean connected;
            // connected is true only for VpnStateUi.On; Connecting gets the spinning arc instead
            // of the pulse, and every other state gets neither.
            if (vm.vpnState() == VpnStateUi.On) {
                connected = true;
            } else {
                connected = false;
            }
            ModifierFactory base = ModifierFactory.empty;
            Modifier modifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            Alignment center = Alignments.center;
            // Every box in this function centres its children, so the rings, pulse, arc and button
            // all share one centre point, with later children drawn over earlier ones.
            BoxMeasurePolicy policy = BoxLayout.measurePolicy(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, modifier);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeParam setMeasurePolicy = NodeFactories.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, policy);
            NodeParam setLocalMap = NodeFactories.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeParam setModifier = NodeFactories.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The inner box receives the size passed in, and each measurement below is a multiple
            // of unit, derived from that same size.
            Modifier modifier1 = androidx.compose.foundation.layout.c_2.h(base, size);
            BoxMeasurePolicy policy1 = BoxLayout.measurePolicy(center, false);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap1 = composer.currentLocalMap();
            Modifier materialized1 = LayoutScope.materialize(composer, modifier1);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, policy1);
            Updater.set(composer, setLocalMap, localMap1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                NodeHelpers.updateCompoundKeyHash(keyHash1, composer, keyHash1, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized1);
            FillElement fill = androidx.compose.foundation.layout.c_2.c;
            float hairline = 1;
            long ringBorder = look.ring1;
            ShapeType circle = Shapes.circle;
            // The outer hairline ring is drawn first in look.ring1, so every later layer sits on
            // top of it.
            BoxLayout.box(DialogViews.border(fill, hairline, ringBorder, circle), composer, 0);
            // unit is size / 224, so with size 224 the inset is 22 and the arc, glow disc and icon
            // are 200, 144 and 54. With size 112, unit is 0.5, which gives an inset of 11, an arc
            // of 100, a disc of 72 and an icon of 27.
            float inset = 22 * unit;
            Modifier modifier2 = ClipEffects.clip(androidx.compose.foundation.layout.b_2.b(base, inset).then(fill),
                    circle);
            // The inner ring is clipped to a circle, filled with look.ringFill and outlined with
            // look.ring2 at hairline width.
            long innerFill = look.ringFill;
            BackgroundShape rect = Colors.rectangleShape;
            BoxLayout.box(DialogViews.border(androidx.compose.foundation.a_2.a(modifier2, innerFill, rect), hairline,
                    look.ring2, circle), composer, 0);
            // The pulse layer exists only while connected; its replace group key differs from the
            // empty branch's key, so the layer's remembered slot is dropped when the state leaves
            // On.
            if (connected) {
                composer.startReplaceGroup(1043897760);
                Modifier pulseModifier = androidx.compose.foundation.layout.b_2.b(base, inset).then(fill);
                // The layer block is rebuilt when the pulse animation object changes and reused
                // otherwise, so the same block is kept across frames while pulse stays the same
                // object.
                boolean pulseChanged = composer.changed(pulse);
                Object pulseLayer = composer.rememberedValue();
                if (pulseChanged || pulseLayer == empty) {
                    pulseLayer = new AnimatedLambda(pulse, 2);
                    composer.updateRememberedValue(pulseLayer);
                }
                // The pulse ring uses the same inset as the inner ring, with a green border of
                // width 2.
                BoxLayout.box(DialogViews.border(androidx.compose.ui.graphics.a_2.a(pulseModifier,
                        (SelectionHandler) pulseLayer), 2, ColorPalette.green, circle), composer, 0);
            } else {
                composer.startReplaceGroup(1029624461);
            }
            composer.endGroup(false);
            // Connecting adds a rotating arc 200 units across; other states open an empty replace
            // group that reuses the same key as the empty pulse branch.
            if (vm.vpnState() == VpnStateUi.Connecting) {
                composer.startReplaceGroup(1044441159);
                Modifier arcModifier = androidx.compose.foundation.layout.c_2.h(base, 200 * unit);
                boolean spinChanged = composer.changed(spin);
                Object spinLayer = composer.rememberedValue();
                if (spinChanged || spinLayer == empty) {
                    spinLayer = new AnimatedLambda(spin, 1);
                    composer.updateRememberedValue(spinLayer);
                }
                Modifier rotatedArc = androidx.compose.ui.graphics.a_2.a(arcModifier, (SelectionHandler) spinLayer);
                // The arc-drawing lambda has no key, so one CanvasLambda(7) is created the first
                // time this branch is composed and is kept for as long as the branch stays.
                Object drawArc = composer.rememberedValue();
                if (drawArc == empty) {
                    drawArc = new CanvasLambda(7);
                    composer.updateRememberedValue(drawArc);
                }
                ClipEffects.canvas(rotatedArc, (SelectionHandler) drawArc, composer, 48);
            } else {
                composer.startReplaceGroup(1029624461);
            }
            composer.endGroup(false);
            Modifier modifier3 = androidx.compose.foundation.layout.c_2.h(base, 144 * unit);
            // The glow disc's draw block is keyed on connected, so it is rebuilt only when the
            // connected flag flips.
            boolean connectedChanged = composer.changedBoolean(connected);
            Object glowDraw = composer.rememberedValue();
            if (connectedChanged || glowDraw == empty) {
                glowDraw = new DrawLambda(1, connected);
                composer.updateRememberedValue(glowDraw);
            }
            Modifier modifier4 = androidx.compose.ui.draw.a_2.a(modifier3, (SelectionHandler) glowDraw);
            // Connected uses radius 28 and green for both glow colours; every other state uses 18
            // with transparent for both, so no glow colour shows.
            float glowRadius = connected ? 28 : 18;
            Modifier modifier5 = VpnHelpers.glow(modifier4, glowRadius, circle,
                    connected ? ColorPalette.green : Color2.transparent,
                    connected ? ColorPalette.green : Color2.transparent, 4);
            // The tap handler, VpnActionHandler(vm, 13), is remembered per vm instance and
            // attached with a circular pressed shape.
            boolean vmChanged = composer.changedInstance(vm);
            Object onToggle = composer.rememberedValue();
            if (vmChanged || onToggle == empty) {
                onToggle = new VpnActionHandler(vm, 13);
                composer.updateRememberedValue(onToggle);
            }
            // The button fill reads the animated background's current value, then the button is
            // outlined with look.btnBorder at hairline width.
            Modifier modifier6 = DialogViews.border(androidx.compose.foundation.a_2.a(
                    ComponentsKt.pressable(modifier5, (ClickHandler) onToggle, circle, composer, 4),
                    ((Color2) background.getValue()).value, rect), hairline, look.btnBorder, circle);
            BoxMeasurePolicy policy2 = BoxLayout.measurePolicy(center, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap2 = composer.currentLocalMap();
            Modifier materialized2 = LayoutScope.materialize(composer, modifier6);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, policy2);
            Updater.set(composer, setLocalMap, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                NodeHelpers.updateCompoundKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized2);
            // The power icon is 54 units wide and tinted with the animated foreground colour;
            // look.aria is passed to it as well.
            FlagIcons.icon(DeviceType.Power, 54 * unit, ((Color2) foreground.getValue()).value, null, 2.2F,
                    look.aria, composer, 24582, 8);
            // Three closes in order: the button box, the sized box and the outer full-width box.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block keeps vm, look, size and the original changed.
            scope.block = new CardHeaderContent(vm, look, size, changed);
        }
    }

    /**
     * Main connection panel: header with plan badge, optional update banner, status texts, power button,
     * session timer, traffic stats, server row and protocol / split-tunnel chips.
     */
    public static final void StatusPanel(MainViewModel vm, Composer composer, int changed) {
        // The empty sentinel is read once and compared against every remembered slot in this
        // function.
        Sentinel empty = ComposerEmpty.empty;
        Intrinsics.checkNotNullParameter(vm, "vm");
        // Only the field is captured here; the label's value is read in the days-badge branch.
        MutableValue daysLabel = vm.daysLabel;
        composer.startRestartGroup(1077484027);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The look used for the pill, title, IP row, power button and timer is picked by the
            // ordinal of vm.vpnState(). Ordinals 0 to 4 each build a StatusLook, and any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = vm.vpnState().ordinal();
            StatusLook look;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Ordinal 4: a red look whose IP value falls back to a fixed text when
                            // publicIp() is null, with hasIp recording whether a real address came
                            // back.
                            long red = ColorPalette.red;
                            // publicIp() is called once for the text and again for hasIp, so the
                            // two values come from separate reads.
                            String ip = vm.publicIp();
                            String ipText = ip == null
                                    ? "\u0645\u062d\u0627\u0641\u0638\u062a \u0646\u0645\u06cc\u200c\u0634\u0648\u062f"
                                    : ip;
                            boolean hasIp = vm.publicIp() != null;
                            // The same three Colors.fromArgb literals appear in ordinals 0, 3 and
                            // 4 and in the handover look, so changing a neutral colour means
                            // editing each of those branches.
                            long ringBorder = Colors.fromArgb(4279901993L);
                            long innerBorder = Colors.fromArgb(4280231216L);
                            long innerFill = Color2.withAlpha(Color2.white, 0.015F);
                            long background = ColorPalette.chipSurface;
                            long foreground = ColorPalette.iconMuted;
                            long border = Colors.fromArgb(4280955200L);
                            long timerColor = ColorPalette.textTertiary;
                            look = new StatusLook("\u062e\u0637\u0627", red,
                                    "\u0627\u062a\u0635\u0627\u0644 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f",
                                    "IP \u0634\u0645\u0627:", ipText, hasIp, ringBorder, innerBorder, innerFill,
                                    background, foreground, border, "\u0627\u062a\u0635\u0627\u0644",
                                    "\u0628\u0631\u0627\u06cc \u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f",
                                    timerColor);
                        } else {
                            long amber = ColorPalette.amber;
                            // Ordinal 3: an amber look whose target text comes from
                            // vm.connectTarget. The destination value is a fixed literal and the
                            // boolean argument is false.
                            String target = (String) vm.connectTarget.getValue();
                            // getClass() is called only for its null check: a null serverDefaults
                            // throws NullPointerException here, and the result is discarded.
                            MainViewModel.serverDefaults.getClass();
                            long ringBorder = Colors.fromArgb(4279901993L);
                            long innerBorder = Colors.fromArgb(4280231216L);
                            long innerFill = Color2.withAlpha(Color2.white, 0.015F);
                            long background = ColorPalette.chipSurface;
                            long foreground = ColorPalette.iconMuted;
                            long border = Colors.fromArgb(4280955200L);
                            long timerColor = ColorPalette.textTertiary;
                            look = new StatusLook("\u062f\u0631 \u062d\u0627\u0644 \u0642\u0637\u0639", amber, target,
                                    "\u0645\u0642\u0635\u062f:",
                                    "\u0622\u0644\u0645\u0627\u0646 \u00b7 \u0641\u0627\u0644\u06a9\u0646\u0634\u062a\u0627\u06cc\u0646",
                                    false, ringBorder, innerBorder, innerFill, background, foreground, border,
                                    "\u0627\u062a\u0635\u0627\u0644",
                                    "\u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f\u2026",
                                    timerColor);
                        }
                    } else {
                        // Ordinal 2: a green look. The IP is vm.tunnelIp, or a fixed placeholder
                        // until one arrives, and the three ring colours are green at alphas 0.22,
                        // 0.3 and 0.05.
                        long green = ColorPalette.green;
                        String tunnelIp = (String) vm.tunnelIp.getValue();
                        String ipText = tunnelIp == null ? "\u2026" : tunnelIp;
                        long ringBorder = Color2.withAlpha(green, 0.22F);
                        long innerBorder = Color2.withAlpha(green, 0.3F);
                        long innerFill = Color2.withAlpha(green, 0.05F);
                        long foreground = ColorPalette.onGreen;
                        long timerColor = ColorPalette.iconMuted;
                        look = new StatusLook("\u0645\u062a\u0635\u0644", green,
                                "\u0627\u062a\u0635\u0627\u0644 \u0627\u0645\u0646 \u0627\u0633\u062a",
                                "IP \u062c\u062f\u06cc\u062f \u0634\u0645\u0627:", ipText, true, ringBorder,
                                innerBorder, innerFill, green, foreground, green,
                                "\u0642\u0637\u0639 \u0627\u062a\u0635\u0627\u0644",
                                "\u0645\u062f\u062a \u0627\u062a\u0635\u0627\u0644 \u00b7 \u0628\u0631\u0627\u06cc \u0642\u0637\u0639 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f",
                                timerColor);
                    }
                } else {
                    // Ordinal 1: amber at alphas 0.16, 0.22 and 0.04 for the rings, a fixed ARGB
                    // background, and plain amber for two further colour arguments.
                    long amber = ColorPalette.amber;
                    String target = (String) vm.connectTarget.getValue();
                    MainViewModel.serverDefaults.getClass();
                    long ringBorder = Color2.withAlpha(amber, 0.16F);
                    long innerBorder = Color2.withAlpha(amber, 0.22F);
                    long innerFill = Color2.withAlpha(amber, 0.04F);
                    long background = Colors.fromArgb(4280165424L);
                    long timerColor = ColorPalette.textTertiary;
                    look = new StatusLook("\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644", amber,
                            target, "\u0645\u0642\u0635\u062f:",
                            "\u0622\u0644\u0645\u0627\u0646 \u00b7 \u0641\u0627\u0644\u06a9\u0646\u0634\u062a\u0627\u06cc\u0646",
                            false, ringBorder, innerBorder, innerFill, background, amber, amber,
                            "\u0644\u063a\u0648 \u0627\u062a\u0635\u0627\u0644",
                            "\u0628\u0631\u0627\u06cc \u0644\u063a\u0648 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f",
                            timerColor);
                }
            } else if (handover.HandoverState.active) {
                // Ordinal 0 splits on the static HandoverState.active flag. While it is set, this
                // red look with its own pill, title and hint replaces the default ordinal-0 look;
                // both use publicIp() for the IP text in the same way.
                long red = ColorPalette.red;
                String ip = vm.publicIp();
                String ipText = ip == null
                        ? "\u0645\u062d\u0627\u0641\u0638\u062a \u0646\u0645\u06cc\u200c\u0634\u0648\u062f" : ip;
                boolean hasIp = vm.publicIp() != null;
                long ringBorder = Colors.fromArgb(4279901993L);
                long innerBorder = Colors.fromArgb(4280231216L);
                long innerFill = Color2.withAlpha(Color2.white, 0.015F);
                long background = ColorPalette.chipSurface;
                long foreground = ColorPalette.iconMuted;
                long border = Colors.fromArgb(4280955200L);
                long timerColor = ColorPalette.textTertiary;
                look = new StatusLook("\u0642\u0641\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a", red,
                        "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0642\u0641\u0644 \u0627\u0633\u062a",
                        "IP \u0634\u0645\u0627:", ipText, hasIp, ringBorder, innerBorder, innerFill, background,
                        foreground, border, "\u0627\u062a\u0635\u0627\u0644",
                        "Kill Switch \u0641\u0639\u0627\u0644 \u2014 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062a\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0639\u062f\u06cc \u0642\u0641\u0644 \u0627\u0633\u062a",
                        timerColor);
            } else {
                // Ordinal 0 with no handover active: the default red look, using the same neutral
                // colours as ordinal 4.
                long red = ColorPalette.red;
                String ip = vm.publicIp();
                String ipText = ip == null
                        ? "\u0645\u062d\u0627\u0641\u0638\u062a \u0646\u0645\u06cc\u200c\u0634\u0648\u062f" : ip;
                boolean hasIp = vm.publicIp() != null;
                long ringBorder = Colors.fromArgb(4279901993L);
                long innerBorder = Colors.fromArgb(4280231216L);
                long innerFill = Color2.withAlpha(Color2.white, 0.015F);
                long background = ColorPalette.chipSurface;
                long foreground = ColorPalette.iconMuted;
                long border = Colors.fromArgb(4280955200L);
                long timerColor = ColorPalette.textTertiary;
                look = new StatusLook("\u0645\u062d\u0627\u0641\u0638\u062a \u0646\u0634\u062f\u0647", red,
                        "\u0627\u062a\u0635\u0627\u0644 \u0634\u0645\u0627 \u0627\u0645\u0646 \u0646\u06cc\u0633\u062a",
                        "IP \u0634\u0645\u0627:", ipText, hasIp, ringBorder, innerBorder, innerFill, background,
                        foreground, border, "\u0627\u062a\u0635\u0627\u0644",
                        "\u0628\u0631\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f",
                        timerColor);
            }
            // accent is the chosen look's main colour; further down it tints the IP value for
            // ordinals 1 to 3.
            long accent = look.color;
            int on;
            // on gates the traffic stats: only VpnStateUi.On shows numbers with units, and every
            // other state shows dashes.
            if (vm.vpnState() == VpnStateUi.On) {
                on = 1;
            } else {
                on = 0;
            }
            ServerDefaults defaults = MainViewModel.serverDefaults;
            ModifierFactory base = ModifierFactory.empty;
            Modifier modifier = androidx.compose.foundation.layout.c_2.a(base);
            float size20 = 20;
            float size14 = 14;
            float size18 = 18;
            Modifier modifier1 = androidx.compose.foundation.layout.b_2.e(modifier, size20, size14, size20, size18);
            FlexSpec arrangement = Spacing.spacedBy(size14);
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy policy = ColumnScope.measurePolicy(arrangement, start, composer, 6);
            // Same node steps as in the other functions, through getter-style calls; here each
            // node is closed with endNode and each branch group with endReplaceGroup.
            int keyHash = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap = composer.getCurrentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, modifier1);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), policy);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap);
            NodeParam setKeyHash = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized);
            Modifier modifier2 = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(base), 48);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The header row holds the logo, the weighted title and the plan pill, so the title
            // takes all the width between logo and pill.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Spacing.start, centerVertically, composer, 48);
            int keyHash1 = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap1 = composer.getCurrentLocalMap();
            Modifier materialized1 = LayoutScope.materialize(composer, modifier2);
            NodeFactory constructor1 = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor1);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), rowPolicy);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap1);
            NodeParam setKeyHash1 = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                NodeHelpers.updateCompoundKeyHash(keyHash1, composer, keyHash1, setKeyHash1);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized1);
            FlagIcons.logo(34, null, composer, 6);
            long titleSize = SizeUnits.sp(22);
            float size10 = 10;
            Modifier modifier3 = WeightModifier.weight(
                    androidx.compose.foundation.layout.b_2.f(base, size10, 0.0F, 0.0F, 0.0F, 14));
            ComponentsKt.text("\u067e\u0646\u0627\u0647", titleSize, modifier3, 0L, SizeUnits.extraBold(), 0L, null,
                    false, false, 0, composer, 24630, 1000);
            Modifier modifier4 = androidx.compose.foundation.layout.c_2.d(base, 38);
            // Tapping the plan pill runs VpnActionHandler(vm, 12), remembered per vm instance.
            boolean vmChanged = composer.changedInstance(vm);
            Object planAction = composer.rememberedValue();
            if (vmChanged || planAction == empty) {
                planAction = new VpnActionHandler(vm, 12);
                composer.updateRememberedValue(planAction);
            }
            ClickHandler onPlanClick = (ClickHandler) planAction;
            ShapeType pill = Dimens.pillShape;
            Modifier modifier5 = ComponentsKt.pressable(modifier4, onPlanClick, pill, composer, 4);
            Modifier modifier6 = androidx.compose.foundation.a_2.b(ColorPalette.headerSurface(), modifier5);
            float size1 = 1;
            Modifier modifier7 = DialogViews.border(modifier6, size1, Colors.fromArgb(4280560440L), pill);
            float size4 = 4;
            Modifier modifier8 = androidx.compose.foundation.layout.b_2.e(modifier7, 12, size4, size4, size4);
            float size8 = 8;
            MeasurePolicy rowPolicy1 = RowLayout.measurePolicy(Spacing.spacedBy(size8), centerVertically, composer, 54);
            int keyHash2 = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap2 = composer.getCurrentLocalMap();
            Modifier materialized2 = LayoutScope.materialize(composer, modifier8);
            NodeFactory constructor2 = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), rowPolicy1);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap2);
            NodeParam setKeyHash2 = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                NodeHelpers.updateCompoundKeyHash(keyHash2, composer, keyHash2, setKeyHash2);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized2);
            // When plan is set, the badge reads "FREE" only for exactly "free" and "PRO" for any
            // other value. When plan is null, it reads "FREE" if daysLeft() is -1 and "PRO"
            // otherwise.
            String plan = (String) vm.plan.getValue();
            ComponentsKt.text((plan != null ? Intrinsics.areEqual(plan, "free") : vm.daysLeft() == -1) ? "FREE" : "PRO",
                    SizeUnits.sp(12), null, ColorPalette.accent(), SizeUnits.extraBold(), 0L, null, true, false, 0,
                    composer, 12610608, 868);
            // The days badge is a 30 circle on badgeBg, and daysLeft() picks its content below.
            Modifier modifier9 = ClipEffects.clip(androidx.compose.foundation.layout.c_2.h(base, 30), Shapes.circle);
            Modifier modifier10 = androidx.compose.foundation.a_2.b(ColorPalette.badgeBg, modifier9);
            Alignment center = Alignments.center;
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
            int keyHash3 = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap3 = composer.getCurrentLocalMap();
            Modifier materialized3 = LayoutScope.materialize(composer, modifier10);
            NodeFactory constructor3 = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), boxPolicy);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap3);
            NodeParam setKeyHash3 = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                NodeHelpers.updateCompoundKeyHash(keyHash3, composer, keyHash3, setKeyHash3);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized3);
            // Cases in order: above 99 prints the number at 10.5; exactly 0 with a non-null
            // daysLabel prints that label; 0 to 99 prints the number at 13; -1 prints a fixed
            // glyph; anything else, such as -2, prints a fixed letter. For example, 120 takes the
            // first case, 0 with a null label shows "0", and 7 shows localizeDigits(7).
            if (vm.daysLeft() > 99) {
                composer.startReplaceGroup(1313957044);
                ComponentsKt.text(ComponentsKt.localizeDigits(vm.daysLeft()), SizeUnits.spFraction(10.5), null, 0L,
                        SizeUnits.semiBold(), 0L, null, false, false, 0, composer, 24624, 1004);
                composer.endReplaceGroup();
            } else if (vm.daysLeft() == 0 && (String) daysLabel.getValue() != null) {
                composer.startReplaceGroup(1313964437);
                String label = (String) daysLabel.getValue();
                ComponentsKt.text(label == null ? "" : label, SizeUnits.spFraction(9.5), null, 0L,
                        SizeUnits.semiBold(), 0L, null, true, true, 0, composer, 113270832, 620);
                composer.endReplaceGroup();
            } else {
                int days = vm.daysLeft();
                if ((days >= 0 && days < 100 ? 1 : 0) != 0) {
                    composer.startReplaceGroup(1313968722);
                    ComponentsKt.text(ComponentsKt.localizeDigits(vm.daysLeft()), SizeUnits.sp(13), null, 0L,
                            SizeUnits.semiBold(), 0L, null, false, false, 0, composer, 24624, 1004);
                    composer.endReplaceGroup();
                } else if (vm.daysLeft() == -1) {
                    composer.startReplaceGroup(1313971826);
                    ComponentsKt.text("\u221e", SizeUnits.sp(15), null, 0L, SizeUnits.semiBold(), 0L, null, true,
                            false, 0, composer, 12607542, 876);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1313974502);
                    ComponentsKt.text("\u067e", SizeUnits.sp(13), null, 0L, SizeUnits.semiBold(), 0L, null, false,
                            false, 0, composer, 24630, 1004);
                    composer.endReplaceGroup();
                }
            }
            // Closes the days circle, the plan pill row and the header row, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // A null update still opens and closes a replace group with its own key, so the slots
            // after the banner stay aligned whether or not the banner shows.
            UpdateInfo update = (UpdateInfo) vm.update.getValue();
            if (update == null) {
                composer.startReplaceGroup(-1505465355);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1505465354);
                Modifier bannerModifier = androidx.compose.foundation.layout.c_2.c(base);
                boolean vmChangedBanner = composer.changedInstance(vm);
                Object updateAction = composer.rememberedValue();
                if (vmChangedBanner || updateAction == empty) {
                    // Tapping the banner runs VpnActionHandler(vm, 14), remembered per vm
                    // instance.
                    updateAction = new VpnActionHandler(vm, 14);
                    composer.updateRememberedValue(updateAction);
                }
                ClickHandler onUpdateClick = (ClickHandler) updateAction;
                ShapeType bannerShape = Dimens.cardShape;
                Modifier bannerModifier1 = ComponentsKt.pressable(bannerModifier, onUpdateClick, bannerShape, composer, 4);
                // The banner's fill and border are the accent colour at alphas 0.12 and 0.35, on
                // the card shape with width 1.
                Modifier bannerModifier2 = androidx.compose.foundation.layout.b_2.c(DialogViews.border(
                        androidx.compose.foundation.a_2.b(Color2.withAlpha(ColorPalette.accent(), 0.12F),
                                bannerModifier1), size1, Color2.withAlpha(ColorPalette.accent(), 0.35F), bannerShape),
                        size14, size10);
                MeasurePolicy bannerRow = RowLayout.measurePolicy(Spacing.spacedBy(size10), centerVertically, composer,
                        54);
                int bannerHash = Long.hashCode(Updater.compoundKeyHashOf(composer));
                CompositionRef bannerLocalMap = composer.getCurrentLocalMap();
                Modifier bannerMaterialized = LayoutScope.materialize(composer, bannerModifier2);
                NodeFactory bannerConstructor = NodeFactories.getConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(bannerConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, NodeFactories.getSetMeasurePolicy(), bannerRow);
                Updater.set(composer, NodeFactories.getSetLocalMap(), bannerLocalMap);
                NodeParam bannerKeyHash = NodeFactories.getSetCompoundKeyHash();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bannerHash)) {
                    NodeHelpers.updateCompoundKeyHash(bannerHash, composer, bannerHash, bannerKeyHash);
                }
                Updater.set(composer, NodeFactories.getSetModifier(), bannerMaterialized);
                FlagIcons.icon(DeviceType.Download, size20, ColorPalette.accent(), null, 2.0F, null, composer, 25014, 40);
                // The text column is weighted, so the download icon and the chevron keep their own
                // sizes at the two ends of the row.
                Modifier textModifier = WeightModifier.weight(base);
                ColumnMeasurePolicy textColumn = ColumnScope.measurePolicy(Spacing.spacedBy(size1), start, composer, 6);
                int textHash = Long.hashCode(Updater.compoundKeyHashOf(composer));
                CompositionRef textLocalMap = composer.getCurrentLocalMap();
                Modifier textMaterialized = LayoutScope.materialize(composer, textModifier);
                NodeFactory textConstructor = NodeFactories.getConstructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(textConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, NodeFactories.getSetMeasurePolicy(), textColumn);
                Updater.set(composer, NodeFactories.getSetLocalMap(), textLocalMap);
                NodeParam textKeyHash = NodeFactories.getSetCompoundKeyHash();
                if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                    NodeHelpers.updateCompoundKeyHash(textHash, composer, textHash, textKeyHash);
                }
                Updater.set(composer, NodeFactories.getSetModifier(), textMaterialized);
                // The first line wraps update.version, passed through localizeDigits, between two
                // fixed phrases.
                ComponentsKt.text("\u0646\u0633\u062e\u0647\u0654 \u062c\u062f\u06cc\u062f " + ComponentsKt.localizeDigits(update.version)
                        + " \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a", SizeUnits.sp(14), null, 0L,
                        FontWeights.semiBold, 0L, null, false, false, 1, composer, 805330992, 492);
                ComponentsKt.text("\u0628\u0631\u0627\u06cc \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f",
                        SizeUnits.sp(12), null, ColorPalette.subtitleText(), null, 0L, null, false, false, 1, composer,
                        805309494, 500);
                // endNode closes the text column before the chevron is emitted, so the chevron
                // becomes the row's last child rather than a third line.
                composer.endNode();
                FlagIcons.icon(DeviceType.ChevL, size18, ColorPalette.accent(), null, 2.0F, null, composer, 25014, 40);
                composer.endNode();
                composer.endReplaceGroup();
            }
            Modifier modifier11 = androidx.compose.foundation.layout.c_2.c(base);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // The status column centres the pill, the title and the IP row horizontally, 8 apart.
            ColumnMeasurePolicy policy1 = ColumnScope.measurePolicy(Spacing.spacedBy(size8), centerHorizontally,
                    composer, 54);
            int keyHash4 = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap4 = composer.getCurrentLocalMap();
            Modifier materialized4 = LayoutScope.materialize(composer, modifier11);
            NodeFactory constructor4 = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor4);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), policy1);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap4);
            NodeParam setKeyHash4 = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                NodeHelpers.updateCompoundKeyHash(keyHash4, composer, keyHash4, setKeyHash4);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized4);
            String pillLabel = look.pill;
            long pillColor = look.color;
            // The pill's background is the look colour at alpha 0.12.
            ComponentsKt.statusPill(pillLabel, pillColor, Color2.withAlpha(pillColor, 0.12F), composer, 0);
            ComponentsKt.text(look.title, SizeUnits.sp(25), null, 0L, SizeUnits.extraBold(), SizeUnits.sp(34), null,
                    false, false, 0, composer, 221232, 972);
            MeasurePolicy rowPolicy2 = RowLayout.measurePolicy(Spacing.spacedBy(6), centerVertically, composer, 54);
            int keyHash5 = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap5 = composer.getCurrentLocalMap();
            Modifier materialized5 = LayoutScope.materialize(composer, base);
            NodeFactory constructor5 = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor5);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), rowPolicy2);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap5);
            NodeParam setKeyHash5 = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash5)) {
                NodeHelpers.updateCompoundKeyHash(keyHash5, composer, keyHash5, setKeyHash5);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized5);
            ComponentsKt.text(look.ipLabel, SizeUnits.sp(13), null, ColorPalette.subtitleText(), null, 0L, null, false,
                    false, 0, composer, 3120, 1012);
            String ipValue = look.ip;
            long ipSize = SizeUnits.spFraction(12.5);
            // The IP value uses the look's accent for ordinals 1, 2 and 3 and red for 0 and 4, so
            // ordinal 2 shows it in green and ordinal 3 in amber.
            int stateOrdinal = vm.vpnState().ordinal();
            boolean mono;
            // look.ipLtr is assigned to mono and passed for two consecutive arguments of the same
            // call.
            ComponentsKt.text(ipValue, ipSize, null,
                    stateOrdinal != 1 && stateOrdinal != 2 && stateOrdinal != 3 ? ColorPalette.red : accent, null, 0L,
                    null, mono = look.ipLtr, mono, 0, composer, 48, 628);
            // Closes the IP row and then the status column.
            composer.endNode();
            composer.endNode();
            // The power-button area is a box with constraints that centres its content;
            // ScreenLambdas(1, vm, look) receives the look chosen above.
            Layouts.boxWithConstraints(WrapContent.wrap(androidx.compose.foundation.layout.c_2.c(base)), center,
                    ComposableLambdas.remember(-851354425, new ScreenLambdas(1, vm, look), composer), composer, 3120);
            Modifier modifier12 = androidx.compose.foundation.layout.c_2.c(base);
            ColumnMeasurePolicy policy2 = ColumnScope.measurePolicy(Spacing.spacedBy(2), centerHorizontally, composer,
                    54);
            int keyHash6 = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap6 = composer.getCurrentLocalMap();
            Modifier materialized6 = LayoutScope.materialize(composer, modifier12);
            NodeFactory constructor6 = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor6);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), policy2);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap6);
            NodeParam setKeyHash6 = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash6)) {
                NodeHelpers.updateCompoundKeyHash(keyHash6, composer, keyHash6, setKeyHash6);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized6);
            // The timer splits connectedSeconds into hours, minutes and seconds: 3725 gives 1, 2
            // and 5 and prints 01:02:05. Hours are not capped, so 360000 seconds prints 100:00:00.
            Object[] timeParts = new Object[3];
            int seconds = ((Number) vm.connectedSeconds.getValue()).intValue();
            Locale locale = Locale.US;
            timeParts[0] = seconds / 3600;
            timeParts[1] = seconds % 3600 / 60;
            timeParts[2] = seconds % 60;
            // Formatting under Locale.US gives ASCII digits before localizeDigits runs; the text
            // is drawn in look.timerColor.
            TextBlock.render(ComponentsKt.localizeDigits(String.format(locale, "%02d:%02d:%02d",
                    Arrays.copyOf(timeParts, 3))), null, look.timerColor, SizeUnits.sp(30), SizeUnits.semiBold(),
                    SizeUnits.pack(8589934592L, (float) 0.03), null, 0L, 0, false, 0, 0,
                    new LineStyle(0L, 0L, null, null, 0L, 0, 1, 0L, 16711615), composer, 12782592, 0, 65362);
            ComponentsKt.text(look.hint, SizeUnits.spFraction(12.5), null, ColorPalette.subtitleText(), null, 0L, null,
                    false, false, 0, composer, 3120, 1012);
            composer.endNode();
            Modifier modifier13 = androidx.compose.foundation.layout.c_2.c(base);
            FlexSpec statsSpacing = Spacing.spacedBy(size10);
            VerticalAlignment top = Alignments.top;
            MeasurePolicy rowPolicy3 = RowLayout.measurePolicy(statsSpacing, top, composer, 6);
            int keyHash7 = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap7 = composer.getCurrentLocalMap();
            Modifier materialized7 = LayoutScope.materialize(composer, modifier13);
            NodeFactory constructor7 = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor7);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), rowPolicy3);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap7);
            NodeParam setKeyHash7 = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash7)) {
                NodeHelpers.updateCompoundKeyHash(keyHash7, composer, keyHash7, setKeyHash7);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized7);
            DeviceType downIcon = DeviceType.ArrowDown;
            String download;
            // Download shows one decimal only when on, so 12.345 becomes "12.3" before
            // localizeDigits; otherwise it shows a fixed dash with an empty unit.
            if (on != 0) {
                download = ComponentsKt.localizeDigits(String.format(locale, "%.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(((Number) vm.downloadMbps.getValue()).doubleValue())}, 1)));
            } else {
                download = "\u2014";
            }
            // Passing 54 leaves slot 3 (unit) empty, so StatRow compares the unit, which changes
            // between "Mb/s" and "" here.
            StatRow(downIcon, "\u062f\u0627\u0646\u0644\u0648\u062f", download, on != 0 ? "Mb/s" : "",
                    WeightModifier.weight(base), composer, 54);
            // Upload follows the same rule using vm.uploadMbps.
            StatRow(DeviceType.ArrowUp, "\u0622\u067e\u0644\u0648\u062f",
                    on != 0
                    ? ComponentsKt.localizeDigits(String.format(locale, "%.1f",
                    Arrays.copyOf(new Object[]{Double.valueOf(((Number) vm.uploadMbps.getValue()).doubleValue())}, 1)))
                    : "\u2014", on != 0 ? "Mb/s" : "", WeightModifier.weight(base), composer, 54);
            // Usage switches to GB at 1024 MB: 1536 MB shows "1.5" GB. 900.7 MB is cast to long
            // and shows "900" MB, which drops the fraction rather than rounding.
            double usage = ((Number) vm.usageMb.getValue()).doubleValue();
            if (usage >= 1024.0) {
                // Each unit gets its own replace group key, so crossing the 1024 boundary replaces
                // the whole stat. Passing 3126 fills slot 3, so StatRow never compares the fixed
                // unit literal.
                composer.startReplaceGroup(-1775001622);
                Object[] usageArgs = new Object[1];
                DeviceType chartIcon = DeviceType.Chart;
                usageArgs[0] = usage / 1024;
                StatRow(chartIcon, "\u0645\u0635\u0631\u0641",
                        ComponentsKt.localizeDigits(String.format(locale, "%.1f", Arrays.copyOf(usageArgs, 1))), "GB",
                        WeightModifier.weight(base), composer, 3126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1774857782);
                StatRow(DeviceType.Chart, "\u0645\u0635\u0631\u0641", ComponentsKt.localizeDigits((long) usage), "MB",
                        WeightModifier.weight(base), composer, 3126);
                composer.endReplaceGroup();
            }
            // Closes the stats row; each of its three stats was given WeightModifier.weight(base).
            composer.endNode();
            Modifier modifier14 = androidx.compose.foundation.layout.c_2.c(base);
            boolean vmChanged1 = composer.changedInstance(vm);
            Object serverAction = composer.rememberedValue();
            // Tapping the server card runs VpnActionHandler(vm, 15), remembered per vm instance.
            if (vmChanged1 || serverAction == empty) {
                serverAction = new VpnActionHandler(vm, 15);
                composer.updateRememberedValue(serverAction);
            }
            ClickHandler onServerClick = (ClickHandler) serverAction;
            ShapeType cardShape = Dimens.cardShape;
            Modifier modifier15 = ComponentsKt.pressable(modifier14, onServerClick, cardShape, composer, 4);
            Modifier modifier16 = androidx.compose.foundation.layout.b_2.b(DialogViews.border(
                    androidx.compose.foundation.a_2.b(ColorPalette.cardBg, modifier15), size1, ColorPalette.cardBorder,
                    cardShape), size14);
            MeasurePolicy rowPolicy4 = RowLayout.measurePolicy(Spacing.spacedBy(size14), centerVertically, composer, 54);
            int keyHash8 = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap8 = composer.getCurrentLocalMap();
            Modifier materialized8 = LayoutScope.materialize(composer, modifier16);
            NodeFactory constructor8 = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor8);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), rowPolicy4);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap8);
            NodeParam setKeyHash8 = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash8)) {
                NodeHelpers.updateCompoundKeyHash(keyHash8, composer, keyHash8, setKeyHash8);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized8);
            BoxMeasurePolicy flagPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash9 = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap9 = composer.getCurrentLocalMap();
            Modifier materialized9 = LayoutScope.materialize(composer, base);
            NodeFactory constructor9 = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor9);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), flagPolicy);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap9);
            NodeParam setKeyHash9 = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash9)) {
                NodeHelpers.updateCompoundKeyHash(keyHash9, composer, keyHash9, setKeyHash9);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized9);
            // defaults is null-checked the same way as above; the flag code "DE", the server name
            // and the caption here are fixed literals, not read from defaults.
            defaults.getClass();
            FlagIcons.flag("DE", 42, null, composer, 54, 4);
            composer.endNode();
            Modifier modifier17 = WeightModifier.weight(base);
            ColumnMeasurePolicy policy3 = ColumnScope.measurePolicy(Spacing.spacedBy(3), start, composer, 6);
            int keyHash10 = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap10 = composer.getCurrentLocalMap();
            Modifier materialized10 = LayoutScope.materialize(composer, modifier17);
            NodeFactory constructor10 = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor10);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), policy3);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap10);
            NodeParam setKeyHash10 = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash10)) {
                NodeHelpers.updateCompoundKeyHash(keyHash10, composer, keyHash10, setKeyHash10);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized10);
            ComponentsKt.text("\u0645\u0648\u0642\u0639\u06cc\u062a \u0633\u0631\u0648\u0631", SizeUnits.sp(12), null,
                    ColorPalette.subtitleText(), null, 0L, null, false, false, 0, composer, 3126, 1012);
            ComponentsKt.text("\u0622\u0644\u0645\u0627\u0646\u060c \u0641\u0627\u0644\u06a9\u0646\u0634\u062a\u0627\u06cc\u0646",
                    SizeUnits.sp(16), null, 0L, SizeUnits.semiBold(), 0L, null, false, false, 1, composer, 805330998,
                    492);
            composer.endNode();
            // The ping chip is a 26 pill on chipSurface that holds the ping text.
            Modifier modifier18 = ClipEffects.clip(androidx.compose.foundation.layout.c_2.d(base, 26), pill);
            Modifier modifier19 = androidx.compose.foundation.layout.b_2.d(
                    androidx.compose.foundation.a_2.b(ColorPalette.chipSurface, modifier18), 9, 0.0F, 2);
            BoxMeasurePolicy pingPolicy = BoxLayout.measurePolicy(center, false);
            int keyHash11 = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap11 = composer.getCurrentLocalMap();
            Modifier materialized11 = LayoutScope.materialize(composer, modifier19);
            NodeFactory constructor11 = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor11);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), pingPolicy);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap11);
            NodeParam setKeyHash11 = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash11)) {
                NodeHelpers.updateCompoundKeyHash(keyHash11, composer, keyHash11, setKeyHash11);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized11);
            // A negative pingMs means no measurement and shows a dash. 45 gives "45 ms" in green,
            // 90 amber and 150 red, the same cut-offs that signalLevelColor uses.
            String pingText = vm.pingMs() >= 0L
                    ? NodeHelpers.concat(ComponentsKt.localizeDigits(Long.valueOf(vm.pingMs())), " ms") : "\u2014";
            long pingSize = SizeUnits.sp(12);
            // pingMs() is called three times in this block, once each for the check, the text and
            // the colour.
            long ping = vm.pingMs();
            long pingColor;
            if (ping < 0L) {
                pingColor = ColorPalette.textTertiary;
            } else if (ping < 60L) {
                pingColor = ColorPalette.green;
            } else if (ping < 120L) {
                pingColor = ColorPalette.amber;
            } else {
                pingColor = ColorPalette.red;
            }
            ComponentsKt.text(pingText, pingSize, null, pingColor, SizeUnits.semiBold(), 0L, null, true, false, 0,
                    composer, 12607536, 868);
            composer.endNode();
            // The chevron follows the ping chip, and endNode then closes the server card row.
            FlagIcons.icon(DeviceType.ChevL, size18, ColorPalette.textTertiary, null, 2.0F, null, composer, 25014, 40);
            composer.endNode();
            Modifier modifier20 = androidx.compose.foundation.layout.c_2.c(base);
            // The chip row uses FlexSpec(8, true, MeasureLambda(3, 0)), the same construction as
            // the logout rows, aligned to the top.
            MeasureLambda chipAlignment = new MeasureLambda(3, (byte) 0);
            MeasurePolicy rowPolicy5 = RowLayout.measurePolicy(new FlexSpec(size8, true, chipAlignment), top, composer,
                    6);
            int keyHash12 = Long.hashCode(Updater.compoundKeyHashOf(composer));
            CompositionRef localMap12 = composer.getCurrentLocalMap();
            Modifier materialized12 = LayoutScope.materialize(composer, modifier20);
            NodeFactory constructor12 = NodeFactories.getConstructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(constructor12);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.getSetMeasurePolicy(), rowPolicy5);
            Updater.set(composer, NodeFactories.getSetLocalMap(), localMap12);
            NodeParam setKeyHash12 = NodeFactories.getSetCompoundKeyHash();
            if (composer.isInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash12)) {
                NodeHelpers.updateCompoundKeyHash(keyHash12, composer, keyHash12, setKeyHash12);
            }
            Updater.set(composer, NodeFactories.getSetModifier(), materialized12);
            DeviceType lockIcon = DeviceType.Lock;
            // The protocol chip shows "DAITA" when daitaEnabled is true and the other fixed name
            // otherwise.
            String protocol = "\u067e\u0631\u0648\u062a\u06a9\u0644: "
                    .concat(((Boolean) vm.daitaEnabled.getValue()).booleanValue() ? "DAITA" : "Brarovex");
            boolean vmChanged2 = composer.changedInstance(vm);
            Object protocolAction = composer.rememberedValue();
            if (vmChanged2 || protocolAction == empty) {
                // The protocol chip runs VpnActionHandler(vm, 16) and the split-tunnel chip runs
                // 17, each remembered per vm instance.
                protocolAction = new VpnActionHandler(vm, 16);
                composer.updateRememberedValue(protocolAction);
            }
            SettingsRow(lockIcon, protocol, (ClickHandler) protocolAction, composer, 6);
            DeviceType splitIcon = DeviceType.Split;
            // With split tunnelling on, the size of vm.splitApps goes through UiUtils.ltr between
            // two fixed phrases, so three apps give "3". With it off, a fixed text is shown
            // instead.
            String splitText = !vm.splitTunnelEnabled()
                    ? "\u062a\u0648\u0646\u0644 \u062a\u0642\u0633\u06cc\u0645\u200c\u0634\u062f\u0647: \u062e\u0627\u0645\u0648\u0634"
                    : "\u062a\u0648\u0646\u0644 \u062a\u0642\u0633\u06cc\u0645\u200c\u0634\u062f\u0647: "
                    + UiUtils.ltr(String.valueOf(((Set) vm.splitApps.getValue()).size()))
                    + " \u0628\u0631\u0646\u0627\u0645\u0647";
            boolean vmChanged3 = composer.changedInstance(vm);
            Object splitAction = composer.rememberedValue();
            if (vmChanged3 || splitAction == empty) {
                splitAction = new VpnActionHandler(vm, 17);
                composer.updateRememberedValue(splitAction);
            }
            SettingsRow(splitIcon, splitText, (ClickHandler) splitAction, composer, 6);
            // Closes the chip row and then the root column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block keeps vm and the original changed, with index 6.
            scope.block = new SettingsContentLambda(vm, changed, 6);
        }
    }

    /**
     * Two label/value columns side by side.
     */
    public static final void InfoRow(String label, String value, String secondLabel, String secondValue,
            Composer composer, int changed) {
        composer.startRestartGroup(1056855608);
        // Only value and secondValue are compared: value in slot 1 (32 or 16) and secondValue in
        // slot 3 (2048 or 1024). label and secondLabel rely on whatever the caller set in changed.
        int dirty = (composer.changed(value) ? 32 : 16) | changed;
        // secondValue is compared only when the caller left slot 3 empty; a caller that marks it
        // already known saves the comparison.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(secondValue) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bit of slots 0 to 3; equality with 1170 means all four
        // slots are marked the same, the only case that allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            VerticalAlignment bottom = Alignments.bottom;
            // The two columns sit 12 apart and are aligned to the bottom of the row.
            MeasurePolicy policy = RowLayout.measurePolicy(Spacing.spacedBy(12), bottom, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            ModifierFactory base = ModifierFactory.empty;
            Modifier materialized = LayoutScope.materialize(composer, base);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeParam setMeasurePolicy = NodeFactories.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, policy);
            NodeParam setLocalMap = NodeFactories.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeParam setModifier = NodeFactories.setModifier;
            Updater.set(composer, setModifier, materialized);
            // Each column gets WeightModifier.weight, so the two share the row's width.
            Modifier modifier = WeightModifier.weight(base);
            float spacing = 3;
            FlexSpec arrangement = Spacing.spacedBy(spacing);
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy column = ColumnScope.measurePolicy(arrangement, start, composer, 6);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap1 = composer.currentLocalMap();
            Modifier materialized1 = LayoutScope.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, column);
            Updater.set(composer, setLocalMap, localMap1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                NodeHelpers.updateCompoundKeyHash(keyHash1, composer, keyHash1, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized1);
            long labelSize = SizeUnits.sp(12);
            long labelColor = ColorPalette.textSecondary;
            // Both labels use size 12 in the secondary colour, and both values use size 14
            // semi-bold.
            ComponentsKt.text(label, labelSize, null, labelColor, null, 0L, null, false, false, 0, composer, 3126, 1012);
            long valueSize = SizeUnits.sp(14);
            FontWeights semiBold = FontWeights.semiBold;
            // dirty >> 3 & 0xe moves value's slot down into text's first slot, and 0x6030 adds
            // fixed flags for the constant arguments.
            ComponentsKt.text(value, valueSize, null, 0L, semiBold, 0L, null, false, false, 0, composer,
                    dirty >> 3 & 0xe | 0x6030, 1004);
            composer.endGroup(true);
            Modifier modifier1 = WeightModifier.weight(base);
            ColumnMeasurePolicy column1 = ColumnScope.measurePolicy(Spacing.spacedBy(spacing), start, composer, 6);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap2 = composer.currentLocalMap();
            Modifier materialized2 = LayoutScope.materialize(composer, modifier1);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, column1);
            Updater.set(composer, setLocalMap, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                NodeHelpers.updateCompoundKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized2);
            ComponentsKt.text(secondLabel, SizeUnits.sp(12), null, labelColor, null, 0L, null, false, false, 0,
                    composer, 3126, 1012);
            // dirty >> 9 & 0xe does the same for secondValue, moving it down from slot 3.
            ComponentsKt.text(secondValue, SizeUnits.sp(14), null, 0L, semiBold, 0L, null, false, false, 0, composer,
                    dirty >> 9 & 0xe | 0x6030, 1004);
            // Closes the second column and then the row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // InfoRowLambda with index 1 keeps all four strings and the original changed.
            scope.block = new InfoRowLambda(label, value, secondLabel, secondValue, changed, 1);
        }
    }

    /**
     * Row with an icon badge, title and subtitle, and an always-on switch.
     */
    public static final void SectionHeader(DeviceType icon, String title, String subtitle, Composer composer,
            int changed) {
        composer.startRestartGroup(285176427);
        // No parameter is compared here, so skipping depends only on the bits the caller passed in
        // changed for icon, title and subtitle.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            ModifierFactory base = ModifierFactory.empty;
            Modifier modifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            float horizontal = 18;
            float vertical = 14;
            Modifier modifier1 = androidx.compose.foundation.layout.b_2.e(modifier, horizontal, vertical, horizontal,
                    vertical);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy policy = RowLayout.measurePolicy(Spacing.spacedBy(12), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, modifier1);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeParam setMeasurePolicy = NodeFactories.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, policy);
            NodeParam setLocalMap = NodeFactories.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeParam setModifier = NodeFactories.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The trailing 14 has bits 1 to 3 set, one for each of the three 0.0F placeholders
            // left to iconBadge's own defaults.
            ComponentsKt.iconBadge(icon, 0.0F, 0.0F, 0.0F, composer, 6, 14);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The text column takes the remaining width by a weight of 1.0 with fill, which pushes
            // the switch to the end of the row.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy column = ColumnScope.measurePolicy(Spacing.spacedBy(2), Alignments.start, composer, 6);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap1 = composer.currentLocalMap();
            Modifier materialized1 = LayoutScope.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, column);
            Updater.set(composer, setLocalMap, localMap1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                NodeHelpers.updateCompoundKeyHash(keyHash1, composer, keyHash1, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized1);
            ComponentsKt.text(title, SizeUnits.sp(15), null, 0L, FontWeights.semiBold, 0L, null, false, false, 0,
                    composer, 24630, 1004);
            ComponentsKt.text(subtitle, SizeUnits.spFraction(12.5), null, ColorPalette.textSecondary, null, 0L, null,
                    false, false, 0, composer, 3126, 1012);
            composer.endGroup(true);
            // The switch sits in a box drawn at 0.5 alpha.
            Modifier modifier2 = DialogViews.alpha(base, 0.5F);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap2 = composer.currentLocalMap();
            Modifier materialized2 = LayoutScope.materialize(composer, modifier2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                NodeHelpers.updateCompoundKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized2);
            // The toggle callback has no key and is created once; the switch is passed true on
            // every run, so it is always drawn on.
            Object onToggle = composer.rememberedValue();
            if (onToggle == ComposerEmpty.empty) {
                onToggle = new ToggleCallback(10);
                composer.updateRememberedValue(onToggle);
            }
            ComponentsKt.toggle(true, (ClickHandler) onToggle, composer, 54);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // CardActionLambda with index 1 keeps icon, title, subtitle and the original changed.
            scope.block = new CardActionLambda(icon, title, subtitle, changed, 1);
        }
    }

    /**
     * Login screen: logo, tagline, login card, error line and login button.
     */
    public static final void LoginContent(MainViewModel vm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        MutableValue loginError = vm.loginError;
        composer.startRestartGroup(97927329);
        // vm takes slot 0, with 4 when it is a new instance and 2 when it is the same.
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.h(
                    LayoutScope.insetsPadding(LayoutScope.insetsPadding(androidx.compose.foundation.layout.c_2.c,
                            new InsetsSpec(3)), new InsetsSpec(0)), androidx.compose.foundation.a_2.g(composer)), 24, 48);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The root column is laid out with FlexSpec(30, false, MeasureLambda(4, 0)) instead of
            // spacedBy and holds three children: the branding column, the form column and the
            // terms note.
            FlexSpec arrangement = new FlexSpec(30, false, new MeasureLambda(4, (byte) 0));
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy policy = ColumnScope.measurePolicy(arrangement, start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, modifier);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeParam setMeasurePolicy = NodeFactories.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, policy);
            NodeParam setLocalMap = NodeFactories.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeParam setModifier = NodeFactories.setModifier;
            Updater.set(composer, setModifier, materialized);
            ModifierFactory base = ModifierFactory.empty;
            Modifier modifier1 = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // spacing 14 is used by both the branding column and the form column.
            float spacing = 14;
            ColumnMeasurePolicy policy1 = ColumnScope.measurePolicy(Spacing.spacedBy(spacing), centerHorizontally,
                    composer, 54);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap1 = composer.currentLocalMap();
            Modifier materialized1 = LayoutScope.materialize(composer, modifier1);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, policy1);
            Updater.set(composer, setLocalMap, localMap1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                NodeHelpers.updateCompoundKeyHash(keyHash1, composer, keyHash1, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized1);
            // The branding column holds the size-72 logo, the app name and the tagline, all
            // centred.
            FlagIcons.logo(72, null, composer, 6);
            ComponentsKt.text("\u067e\u0646\u0627\u0647", SizeUnits.sp(36), null, 0L, FontWeights.black,
                    SizeUnits.sp(47), null, false, false, 0, composer, 221238, 972);
            ComponentsKt.text("\u0627\u062a\u0635\u0627\u0644 \u0627\u0645\u0646 \u0648 \u062e\u0635\u0648\u0635\u06cc \u0631\u0648\u06cc \u0647\u0645\u0647\u200c\u06cc \u062f\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u060c \u0628\u0627 \u06cc\u06a9 \u062d\u0633\u0627\u0628.",
                    SizeUnits.spFraction(14.5), null, ColorPalette.textSecondary, null, SizeUnits.sp(26),
                    new TextAlignment(3), false, false, 0, composer, 199734, 916);
            // Closes the branding column; the form column follows as the root's next child.
            composer.endGroup(true);
            ColumnMeasurePolicy policy2 = ColumnScope.measurePolicy(Spacing.spacedBy(spacing), start, composer, 6);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap2 = composer.currentLocalMap();
            Modifier materialized2 = LayoutScope.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, policy2);
            Updater.set(composer, setLocalMap, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                NodeHelpers.updateCompoundKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized2);
            // The login card body is SettingsContentLambda(vm, 7), wrapped by
            // ComposableLambdas.remember.
            ComponentsKt.loginCard(ComposableLambdas.remember(-450983623, new SettingsContentLambda(vm, 7), composer),
                    composer, 54);
            // The error row appears only for a non-empty loginError; an empty string leaves an
            // empty replace group in its place.
            if (((String) loginError.getValue()).length() > 0) {
                composer.startReplaceGroup(-1413814103);
                MeasurePolicy errorRow = RowLayout.measurePolicy(Spacing.spacedBy(8), centerVertically, composer, 54);
                int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                CompositionRef localMap3 = composer.currentLocalMap();
                Modifier materialized3 = LayoutScope.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, errorRow);
                Updater.set(composer, setLocalMap, localMap3);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                    NodeHelpers.updateCompoundKeyHash(keyHash3, composer, keyHash3, setKeyHash);
                }
                Updater.set(composer, setModifier, materialized3);
                DeviceType alertIcon = DeviceType.Alert;
                long red = ColorPalette.red;
                // The alert icon and the error text share ColorPalette.red.
                FlagIcons.icon(alertIcon, 16, red, null, 0.0F, null, composer, 438, 56);
                ComponentsKt.text((String) loginError.getValue(), SizeUnits.sp(13), null, red, null, 0L, null, false,
                        false, 0, composer, 3120, 1012);
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(-1416420738);
            }
            composer.endGroup(false);
            // The button label follows vm.loggingIn, while the click handler is the same login
            // reference in both states.
            String buttonLabel = ((Boolean) vm.loggingIn.getValue()).booleanValue()
                    ? "\u062f\u0631 \u062d\u0627\u0644 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc\u2026"
                    : "\u0648\u0631\u0648\u062f";
            boolean vmChanged = composer.changedInstance(vm);
            Object login = composer.rememberedValue();
            // The login reference is rebuilt only for a new vm instance or an empty slot, the same
            // rule used for logout.
            if (vmChanged || login == ComposerEmpty.empty) {
                FunctionRef loginRef = new FunctionRef(0, vm, MainViewModel.class, "login", "login()V", 0, 0, 6);
                composer.updateRememberedValue(loginRef);
                login = loginRef;
            }
            ComponentsKt.primaryButton(buttonLabel, (ClickHandler) (FunctionAdapter) login,
                    androidx.compose.foundation.layout.c_2.b(base, 1.0F), 0.0F, 0L, composer, 384, 24);
            // Closes the form column; the terms note then follows in the root column.
            composer.endGroup(true);
            ComponentsKt.text("\u0628\u0627 \u0648\u0631\u0648\u062f\u060c \u0634\u0631\u0627\u06cc\u0637 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0648 \u0633\u06cc\u0627\u0633\u062a \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc \u0631\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u06cc\u062f.",
                    SizeUnits.sp(12), androidx.compose.foundation.layout.c_2.b(base, 1.0F), ColorPalette.textTertiary,
                    null, SizeUnits.sp(22), new TextAlignment(3), false, false, 0, composer, 200118, 912);
            // Closes the root column.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block keeps vm and the original changed, with index 8.
            scope.block = new SettingsContentLambda(vm, changed, 8);
        }
    }

    /**
     * Three bars of rising height; the number lit depends on the ping.
     */
    public static final void SignalBars(long pingMs, Composer composer, int changed) {
        composer.startRestartGroup(-530560713);
        // pingMs takes slot 0, compared with changedLong.
        int dirty = (composer.changedLong(pingMs) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Negative or under 80 gives 3 bars, under 160 gives 2, anything else 1: -1 gives 3,
            // 100 gives 2 and 200 gives 1. The lit colour comes from signalLevelColor, which cuts
            // at 60 and 120, so 70 ms lights three bars in amber.
            int bars = pingMs < 0L || pingMs < 80L ? 3 : pingMs < 160L ? 2 : 1;
            MeasurePolicy policy = RowLayout.measurePolicy(Spacing.spacedBy(3), Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            ModifierFactory base = ModifierFactory.empty;
            Modifier materialized = LayoutScope.materialize(composer, base);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.setMeasurePolicy, policy);
            Updater.set(composer, NodeFactories.setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeFactories.setModifier, materialized);
            // The bar loop sits in its own replace group with a fixed key, closed by the
            // endGroup(false) after the loop.
            composer.startReplaceGroup(-1879113457);
            // Heights 6, 11 and 16 are walked with a running index; the index < 0 check throws if
            // the counter ever overflows.
            Iterator iterator = CollectionsKt.listOf(new Integer[]{6, 11, 16}).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object barHeight = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The bar at index i is lit when i < bars: with two bars, indices 0 and 1 are lit
                // and index 2 uses barInactive. Each bar is 4 wide and rounded by 2.
                BoxLayout.box(androidx.compose.foundation.a_2.a(ClipEffects.clip(
                        androidx.compose.foundation.layout.c_2.i(base, 4, ((Number) barHeight).intValue()),
                        Shapes.rounded(2)), index < bars ? signalLevelColor(pingMs) : ColorPalette.barInactive,
                        Colors.rectangleShape), composer, 0);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DelayedStatusAction keeps the original changed and pingMs.
            scope.block = new DelayedStatusAction(changed, pingMs);
        }
    }

    /**
     * Titled settings section whose rows sit in a card.
     */
    public static final void SettingsGroup(String title, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-2072293623);
        // 0x13 covers bit 0 and the low bits of slots 0 and 1 (title and content); 18 means both
        // are marked the same by the caller, since neither is compared here.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ColumnMeasurePolicy policy = ColumnScope.measurePolicy(Spacing.spacedBy(8), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, ModifierFactory.empty);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.setMeasurePolicy, policy);
            Updater.set(composer, NodeFactories.setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeFactories.setModifier, materialized);
            // sectionTitle's trailing 2 sets bit 1, marking its second argument, passed as null,
            // as left out.
            ComponentsKt.sectionTitle(title, null, composer, 6, 2);
            // The rows in content are placed inside a card column through
            // BottomSheetLambda(content, 1).
            ComponentsKt.cardColumn(null,
                    ComposableLambdas.remember(430399632, new BottomSheetLambda(content, 1), composer), composer, 48);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SettingsGroupUpdate keeps the original changed, title and content.
            scope.block = new SettingsGroupUpdate(changed, 5, title, content);
        }
    }

    /**
     * Smart-connect card, the locations header and the locations card.
     */
    public static final void SubscriptionCard(MainViewModel vm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(-1570317311);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // active is 1 for On or Connecting and 0 for every other state; only active shows the
            // check mark.
            int active = vm.vpnState() != VpnStateUi.On && vm.vpnState() != VpnStateUi.Connecting ? 0 : 1;
            ModifierFactory base = ModifierFactory.empty;
            Modifier modifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            float pad = 16;
            Modifier modifier1 = androidx.compose.foundation.layout.b_2.e(modifier, pad, 4, pad, 24);
            float spacing = 14;
            FlexSpec arrangement = Spacing.spacedBy(spacing);
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy policy = ColumnScope.measurePolicy(arrangement, start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, modifier1);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeParam setMeasurePolicy = NodeFactories.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, policy);
            NodeParam setLocalMap = NodeFactories.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeParam setModifier = NodeFactories.setModifier;
            Updater.set(composer, setModifier, materialized);
            Modifier modifier2 = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            boolean vmChanged = composer.changedInstance(vm);
            // Tapping the smart-connect card runs VpnActionHandler(vm, 18), remembered per vm
            // instance.
            Object smartConnect = composer.rememberedValue();
            if (vmChanged || smartConnect == ComposerEmpty.empty) {
                smartConnect = new VpnActionHandler(vm, 18);
                composer.updateRememberedValue(smartConnect);
            }
            ClickHandler onClick = (ClickHandler) smartConnect;
            ShapeType cardShape = Dimens.cardShape;
            Modifier modifier3 = ComponentsKt.pressable(modifier2, onClick, cardShape, composer, 4);
            long cardBg = ColorPalette.cardBg;
            BackgroundShape rect = Colors.rectangleShape;
            Modifier modifier4 = androidx.compose.foundation.layout.b_2.b(DialogViews.border(
                    androidx.compose.foundation.a_2.a(modifier3, cardBg, rect), 1, ColorPalette.cardBorder, cardShape),
                    spacing);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Spacing.spacedBy(12), centerVertically, composer, 54);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap1 = composer.currentLocalMap();
            Modifier materialized1 = LayoutScope.materialize(composer, modifier4);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, localMap1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                NodeHelpers.updateCompoundKeyHash(keyHash1, composer, keyHash1, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized1);
            // The bolt tile is a 42 square rounded by 13, filled with green at alpha 0.14.
            Modifier modifier5 = ClipEffects.clip(androidx.compose.foundation.layout.c_2.h(base, 42), Shapes.rounded(13));
            long green = ColorPalette.green;
            Modifier modifier6 = androidx.compose.foundation.a_2.a(modifier5, Color2.withAlpha(green, 0.14F), rect);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap2 = composer.currentLocalMap();
            Modifier materialized2 = LayoutScope.materialize(composer, modifier6);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, localMap2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                NodeHelpers.updateCompoundKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized2);
            FlagIcons.icon(DeviceType.Bolt, 21, green, null, 2.0F, null, composer, 25014, 40);
            composer.endGroup(true);
            Modifier modifier7 = WeightModifier.weight(base);
            ColumnMeasurePolicy column = ColumnScope.measurePolicy(Spacing.spacedBy(2), start, composer, 6);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap3 = composer.currentLocalMap();
            Modifier materialized3 = LayoutScope.materialize(composer, modifier7);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, column);
            Updater.set(composer, setLocalMap, localMap3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                NodeHelpers.updateCompoundKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized3);
            ComponentsKt.text("\u0627\u062a\u0635\u0627\u0644 \u0647\u0648\u0634\u0645\u0646\u062f", SizeUnits.sp(15),
                    null, 0L, FontWeights.bold, 0L, null, false, false, 0, composer, 24630, 1004);
            // defaults is null-checked only; the fastest-server caption is a fixed literal.
            ServerDefaults defaults = MainViewModel.serverDefaults;
            defaults.getClass();
            long subtitleSize = SizeUnits.spFraction(12.5);
            long secondary = ColorPalette.textSecondary;
            ComponentsKt.text("\u06a9\u0645\u200c\u067e\u06cc\u0646\u06af\u200c\u062a\u0631\u06cc\u0646 \u0633\u0631\u0648\u0631: \u0622\u0644\u0645\u0627\u0646\u060c \u0641\u0627\u0644\u06a9\u0646\u0634\u062a\u0627\u06cc\u0646",
                    subtitleSize, null, secondary, null, 0L, null, false, false, 0, composer, 3120, 1012);
            composer.endGroup(true);
            // The check mark appears only while active; otherwise an empty replace group with a
            // different key stands in its place.
            if (active != 0) {
                composer.startReplaceGroup(-448364681);
                FlagIcons.icon(DeviceType.Check, 20, green, null, 2.4F, null, composer, 25014, 40);
            } else {
                composer.startReplaceGroup(-1018423673);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // The locations header row has a weighted label and a server count that is fixed at
            // localizeDigits(1).
            Modifier modifier8 = androidx.compose.foundation.layout.b_2.d(
                    androidx.compose.foundation.layout.c_2.b(base, 1.0F), 6, 0.0F, 2);
            MeasurePolicy rowPolicy1 = RowLayout.measurePolicy(Spacing.start, Alignments.top, composer, 0);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap4 = composer.currentLocalMap();
            Modifier materialized4 = LayoutScope.materialize(composer, modifier8);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy1);
            Updater.set(composer, setLocalMap, localMap4);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                NodeHelpers.updateCompoundKeyHash(keyHash4, composer, keyHash4, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized4);
            ComponentsKt.text("\u0647\u0645\u0647\u0654 \u0645\u06a9\u0627\u0646\u200c\u0647\u0627", SizeUnits.spFraction(12.5),
                    WeightModifier.weight(base), secondary, FontWeights.semiBold, 0L, null, false, false, 0, composer,
                    27702, 992);
            ComponentsKt.text(NodeHelpers.concat(ComponentsKt.localizeDigits(1), " \u0633\u0631\u0648\u0631"),
                    SizeUnits.spFraction(12.5), null, secondary, null, 0L, null, false, false, 0, composer, 3120, 1012);
            composer.endGroup(true);
            // ScreenLambdas(2, vm, defaults) supplies the body of the locations card.
            ComponentsKt.cardColumn(null,
                    ComposableLambdas.remember(251290714, new ScreenLambdas(2, vm, defaults), composer), composer, 48);
            Modifier modifier9 = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            ShapeType buttonShape = Dimens.buttonShape;
            long unspecified = Color2.unspecified;
            float horizontal = 20;
            float vertical;
            // The final full-width card uses buttonShape, Color2.unspecified, padding of 20 and
            // 16, 10 and locationsContent. Its mask 4 marks only the third argument, passed as 0L,
            // as left out.
            ComponentsKt.card(modifier9, buttonShape, 0L, unspecified,
                    new PaddingValues(horizontal, vertical = pad, horizontal, vertical), 10, locationsContent, composer,
                    1797174, 4);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block keeps vm and the original changed, with index 9.
            scope.block = new SettingsContentLambda(vm, changed, 9);
        }
    }

    /**
     * Settings tab: the settings groups followed by the clear-code-and-logout button.
     */
    public static final void SettingsScreen(MainViewModel vm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        composer.startRestartGroup(514948851);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierFactory base = ModifierFactory.empty;
            Modifier modifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            float pad = 16;
            Modifier modifier1 = androidx.compose.foundation.layout.b_2.e(modifier, pad, 4, pad, 28);
            // Groups are spaced 22 apart inside the padded root column.
            ColumnMeasurePolicy policy = ColumnScope.measurePolicy(Spacing.spacedBy(22), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, modifier1);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeParam setMeasurePolicy = NodeFactories.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, policy);
            NodeParam setLocalMap = NodeFactories.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeParam setModifier = NodeFactories.setModifier;
            Updater.set(composer, setModifier, materialized);
            // Five groups in fixed order use content indices 10, 11, 13, 14 and 15; index 12
            // belongs to UpdateCard's rerun block instead.
            SettingsGroup("\u0627\u062a\u0635\u0627\u0644",
                    ComposableLambdas.remember(753321538, new SettingsContentLambda(vm, 10), composer), composer, 54);
            SettingsGroup("\u0645\u0633\u062f\u0648\u062f\u0633\u0627\u0632\u06cc DNS",
                    ComposableLambdas.remember(388289913, new SettingsContentLambda(vm, 11), composer), composer, 54);
            SettingsGroup("\u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc \u0648 \u0627\u0645\u0646\u06cc\u062a",
                    ComposableLambdas.remember(1336779642, new SettingsContentLambda(vm, 13), composer), composer, 54);
            SettingsGroup("\u0628\u0631\u0646\u0627\u0645\u0647",
                    ComposableLambdas.remember(-2009697925, new SettingsContentLambda(vm, 14), composer), composer, 54);
            SettingsGroup("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
                    ComposableLambdas.remember(-1061208196, new SettingsContentLambda(vm, 15), composer), composer, 54);
            // The logout button takes the full width, is clipped to buttonShape and is filled with
            // cardBg.
            Modifier modifier2 = androidx.compose.foundation.a_2.a(ClipEffects.clip(
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(base, 1.0F), 52),
                    Dimens.buttonShape), ColorPalette.cardBg, Colors.rectangleShape);
            boolean vmChanged = composer.changedInstance(vm);
            Object logout = composer.rememberedValue();
            if (vmChanged || logout == ComposerEmpty.empty) {
                // The same logout reference as HomeContent's, ending with 7, rebuilt only for a
                // new vm or an empty slot.
                FunctionRef logoutRef = new FunctionRef(0, vm, MainViewModel.class, "logout", "logout()V", 0, 0, 7);
                composer.updateRememberedValue(logoutRef);
                logout = logoutRef;
            }
            Modifier modifier3 = androidx.compose.foundation.a_2.d(modifier2, null, null,
                    (ClickHandler) (FunctionAdapter) logout, 15);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // FlexSpec(8, true, MeasureLambda(3, 0)) matches HomeContent's logout row.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(new FlexSpec(8, true, new MeasureLambda(3, (byte) 0)),
                    centerVertically, composer, 54);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap1 = composer.currentLocalMap();
            Modifier materialized1 = LayoutScope.materialize(composer, modifier3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, localMap1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                NodeHelpers.updateCompoundKeyHash(keyHash1, composer, keyHash1, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized1);
            DeviceType logoutIcon = DeviceType.Logout;
            long red = ColorPalette.red;
            FlagIcons.icon(logoutIcon, 18, red, null, 2.0F, null, composer, 25014, 40);
            ComponentsKt.text("\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646 \u06a9\u062f \u0627\u062a\u0635\u0627\u0644 \u0648 \u062e\u0631\u0648\u062c",
                    SizeUnits.sp(15), null, red, FontWeights.bold, 0L, null, false, false, 0, composer, 27702, 996);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block keeps vm and the original changed, with index 16.
            scope.block = new SettingsContentLambda(vm, changed, 16);
        }
    }

    /**
     * Split-tunnel settings: mode selector, mode description and the app list cards.
     */
    public static final void SplitTunnelScreen(MainViewModel vm, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        MutableValue splitExclude = vm.splitExclude;
        composer.startRestartGroup(729992769);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierFactory base = ModifierFactory.empty;
            Modifier modifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            float pad = 16;
            Modifier modifier1 = androidx.compose.foundation.layout.b_2.e(modifier, pad, 4, pad, 28);
            ColumnMeasurePolicy policy = ColumnScope.measurePolicy(Spacing.spacedBy(pad), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, modifier1);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeFactories.setMeasurePolicy, policy);
            Updater.set(composer, NodeFactories.setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, NodeFactories.setModifier, materialized);
            // The top card, VpnScreenContent(vm, 2), is shown in both the enabled and the disabled
            // case.
            ComponentsKt.cardColumn(null,
                    ComposableLambdas.remember(1968335642, new VpnScreenContent(vm, 2), composer), composer, 48);
            // The enabled branch adds the mode selector, the description, the app area and the
            // info card; the disabled branch shows only the splitOffContent card.
            if (vm.splitTunnelEnabled()) {
                composer.startReplaceGroup(-936541872);
                // The mode labels are in list order: index 1 is selected when splitExclude is
                // false and index 0 when it is true.
                List modes = CollectionsKt.listOf(new String[]{"\u0647\u0645\u0647 \u0628\u0647\u200c\u062c\u0632 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647\u200c\u0647\u0627",
                        "\u0641\u0642\u0637 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647\u200c\u0647\u0627"});
                int selectedMode = !(Boolean) splitExclude.getValue() ? 1 : 0;
                boolean vmChanged = composer.changedInstance(vm);
                Object onModeSelected = composer.rememberedValue();
                if (vmChanged || onModeSelected == ComposerEmpty.empty) {
                    // DispatchLambda(19, vm) receives the selection and is remembered per vm
                    // instance.
                    onModeSelected = new app.vpn.ui.DispatchLambda(19, vm);
                    composer.updateRememberedValue(onModeSelected);
                }
                ComponentsKt.segmented(modes, selectedMode, (SelectionHandler) onModeSelected, SizeUnits.sp(13), composer,
                        3078);
                // The description follows splitExclude and is chosen on each run, alongside the
                // selected index above.
                ComponentsKt.text(((Boolean) splitExclude.getValue()).booleanValue()
                        ? "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0647\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0645\u0633\u062a\u0642\u06cc\u0645 \u0648 \u0628\u062f\u0648\u0646 VPN \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f\u061b \u0628\u0642\u06cc\u0647 \u0627\u0632 \u062a\u0648\u0646\u0644 \u0627\u0645\u0646 \u0639\u0628\u0648\u0631 \u0645\u06cc\u200c\u06a9\u0646\u0646\u062f."
                        : "\u0641\u0642\u0637 \u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0647\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0627\u0632 \u062a\u0648\u0646\u0644 \u0627\u0645\u0646 \u0639\u0628\u0648\u0631 \u0645\u06cc\u200c\u06a9\u0646\u0646\u062f\u061b \u0628\u0642\u06cc\u0647 \u0645\u0633\u062a\u0642\u06cc\u0645 \u0648\u0635\u0644 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.",
                        SizeUnits.sp(13), androidx.compose.foundation.layout.b_2.d(base, 8, 0.0F, 2),
                        ColorPalette.textSecondary, null, SizeUnits.sp(23), null, false, false, 0, composer, 200112, 976);
                float cardPad;
                // Loading takes priority over the list: while appsLoading is true, neither the
                // empty nor the list case is checked.
                if ((Boolean) vm.appsLoading.getValue()) {
                    composer.startReplaceGroup(-935934799);
                    // cardPad is assigned inside this argument on the loading path and before the
                    // empty check on the other path, so it is 16 whichever path runs and the info
                    // card below can use it.
                    ComponentsKt.card(null, null, 0L, 0L, new PaddingValues(cardPad = pad, cardPad, cardPad, cardPad),
                            0.0F, appsLoadingContent, composer, 1597440, 47);
                    composer.endGroup(false);
                } else {
                    cardPad = pad;
                    if (((List) vm.installedApps.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-935531148);
                        ComponentsKt.card(null, null, 0L, 0L, new PaddingValues(cardPad, cardPad, cardPad, cardPad),
                                0.0F, VpnScreensKt.noAppsContent, composer, 1597440, 47);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-935131527);
                        // A non-empty app list is rendered through VpnScreenContent(vm, 3) inside
                        // a card column.
                        ComponentsKt.cardColumn(null,
                                ComposableLambdas.remember(-1909368103, new VpnScreenContent(vm, 3), composer), composer,
                                48);
                        composer.endGroup(false);
                    }
                }
                // The info card follows whichever app area was shown.
                ComponentsKt.card(null, null, 0L, 0L, new PaddingValues(cardPad, cardPad, cardPad, cardPad), 0.0F,
                        splitInfoContent, composer, 1597440, 47);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-933574149);
                ComponentsKt.card(null, null, 0L, 0L, new PaddingValues(pad, pad, pad, pad), 0.0F, splitOffContent,
                        composer, 1597440, 47);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block keeps vm and the original changed, with index 17.
            scope.block = new SettingsContentLambda(vm, changed, 17);
        }
    }

    /**
     * Small stat card: icon, label, value and unit.
     */
    public static final void StatRow(DeviceType icon, String label, String value, String unit, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(572436323);
        // Slot 2 (value) gets 256 or 128, slot 3 (unit) gets 2048 or 1024 only when the caller
        // left it empty, and slot 4 (modifier) gets 16384 or 8192; icon and label are never
        // compared.
        int dirty = (composer.changed(value) ? 256 : 128) | changed;
        int dirty1 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(unit) ? 2048 : 1024) : dirty)
                | (composer.changed(modifier) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the low bit of slots 0 to 4; equality with 9362 means all five
        // are marked the same.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            ShapeType shape = Dimens.statShape;
            float pad = 12;
            // dirty1 >> 12 & 0xe moves modifier's bits into card's first slot, where modifier is
            // passed. The mask 12 marks the two 0L colour arguments as left out.
            ComponentsKt.card(modifier, shape, 0L, 0L, new PaddingValues(pad, pad, pad, pad), 8,
                    ComposableLambdas.remember(2041788551, new StatRowContent(icon, label, value, unit), composer),
                    composer, dirty1 >> 12 & 0xe | 0x1b6030, 12);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComponentRecompose with index 1 keeps every argument and the original changed.
            scope.block = new ComponentRecompose(icon, label, value, unit, modifier, changed, 1);
        }
    }

    /**
     * Language row; the interface is Persian only.
     */
    public static final void LanguagesScreen(int changed, Composer composer) {
        // The icon is fixed to Languages; the parameters arrive as changed first and composer
        // second, unlike the other functions here.
        DeviceType icon = DeviceType.Languages;
        composer.startRestartGroup(588467526);
        // Only changed is consulted, with the same 0x493 and 1170 test that InfoRow uses.
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            Modifier modifier = androidx.compose.foundation.layout.c_2.b(ModifierFactory.empty, 1.0F);
            float horizontal = 18;
            float vertical = 14;
            Modifier modifier1 = androidx.compose.foundation.layout.b_2.e(modifier, horizontal, vertical, horizontal,
                    vertical);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy policy = RowLayout.measurePolicy(Spacing.spacedBy(12), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, modifier1);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeParam setMeasurePolicy = NodeFactories.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, policy);
            NodeParam setLocalMap = NodeFactories.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeParam setModifier = NodeFactories.setModifier;
            Updater.set(composer, setModifier, materialized);
            ComponentsKt.iconBadge(icon, 0.0F, 0.0F, 0.0F, composer, 6, 14);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy column = ColumnScope.measurePolicy(Spacing.spacedBy(2), Alignments.start, composer, 6);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap1 = composer.currentLocalMap();
            Modifier materialized1 = LayoutScope.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, column);
            Updater.set(composer, setLocalMap, localMap1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                NodeHelpers.updateCompoundKeyHash(keyHash1, composer, keyHash1, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized1);
            ComponentsKt.text("\u0632\u0628\u0627\u0646", SizeUnits.sp(15), null, 0L, FontWeights.semiBold, 0L, null,
                    false, false, 0, composer, 24630, 1004);
            // The subtitle sits in its own replace group with a fixed key inside the weighted
            // column.
            composer.startReplaceGroup(918941549);
            long subtitleSize = SizeUnits.spFraction(12.5);
            long secondary = ColorPalette.textSecondary;
            ComponentsKt.text("\u0631\u0627\u0628\u0637 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0641\u0642\u0637 \u0641\u0627\u0631\u0633\u06cc \u2014 \u0631\u0627\u0633\u062a \u0628\u0647 \u0686\u067e",
                    subtitleSize, null, secondary, null, 0L, null, false, false, 0, composer, 3126, 1012);
            composer.endGroup(false);
            composer.endGroup(true);
            // The language name is placed after the weighted column, so it sits at the row's end.
            ComponentsKt.text("\u0641\u0627\u0631\u0633\u06cc", SizeUnits.spFraction(13.5), null, secondary, null, 0L,
                    null, false, false, 0, composer, 3126, 1012);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block is a MeasureLambda built from changed and 1.
            scope.block = new MeasureLambda(changed, 1);
        }
    }

    /**
     * Settings switch row: icon badge, title and subtitle, and a switch; the whole row toggles.
     */
    public static final void ToggleRow(DeviceType icon, String title, String subtitle, boolean checked,
            ClickHandler onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-1852524247);
        // checked takes slot 3 through changedBoolean and onToggle takes slot 4 through
        // changedInstance; icon, title and subtitle are not compared.
        int dirty = changed | (composer.changedBoolean(checked) ? 2048 : 1024)
                | (composer.changedInstance(onToggle) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // onToggle is attached to the full-width row together with Role(2), and is passed to
            // the switch as well, so both reach the same handler.
            Modifier modifier = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.c_2.b(ModifierFactory.empty, 1.0F), null,
                    new semantics.Role(2), onToggle, 11);
            float horizontal = 18;
            float vertical = 14;
            Modifier modifier1 = androidx.compose.foundation.layout.b_2.e(modifier, horizontal, vertical, horizontal,
                    vertical);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy policy = RowLayout.measurePolicy(Spacing.spacedBy(12), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, modifier1);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeParam setMeasurePolicy = NodeFactories.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, policy);
            NodeParam setLocalMap = NodeFactories.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeParam setModifier = NodeFactories.setModifier;
            Updater.set(composer, setModifier, materialized);
            ComponentsKt.iconBadge(icon, 0.0F, 0.0F, 0.0F, composer, 6, 14);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy column = ColumnScope.measurePolicy(Spacing.spacedBy(2), Alignments.start, composer, 6);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap1 = composer.currentLocalMap();
            Modifier materialized1 = LayoutScope.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, column);
            Updater.set(composer, setLocalMap, localMap1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                NodeHelpers.updateCompoundKeyHash(keyHash1, composer, keyHash1, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized1);
            ComponentsKt.text(title, SizeUnits.sp(15), null, 0L, FontWeights.semiBold, 0L, null, false, false, 0,
                    composer, 24630, 1004);
            ComponentsKt.text(subtitle, SizeUnits.spFraction(12.5), null, ColorPalette.textSecondary, null, 0L, null,
                    false, false, 0, composer, 3126, 1012);
            composer.endGroup(true);
            // dirty >> 9 & 0x7e moves the bits of checked and onToggle down into the switch's
            // first two slots.
            ComponentsKt.toggle(checked, onToggle, composer, dirty >> 9 & 0x7e);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // StatusRowAction keeps every argument and the original changed.
            scope.block = new StatusRowAction(icon, title, subtitle, checked, onToggle, changed);
        }
    }

    /**
     * App-update row: shows a dot when an update is available, plus the current version.
     */
    public static final void UpdateCard(MainViewModel vm, Composer composer, int changed) {
        composer.startRestartGroup(-979162899);
        int dirty = changed | (composer.changedInstance(vm) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierFactory base = ModifierFactory.empty;
            Modifier modifier = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            boolean vmChanged = composer.changedInstance(vm);
            Object checkUpdate = composer.rememberedValue();
            // Tapping anywhere on the row runs VpnActionHandler(vm, 28), remembered per vm
            // instance.
            if (vmChanged || checkUpdate == ComposerEmpty.empty) {
                checkUpdate = new VpnActionHandler(vm, 28);
                composer.updateRememberedValue(checkUpdate);
            }
            Modifier modifier1 = androidx.compose.foundation.a_2.d(modifier, null, null, (ClickHandler) checkUpdate, 15);
            float horizontal = 18;
            float vertical = 14;
            Modifier modifier2 = androidx.compose.foundation.layout.b_2.e(modifier1, horizontal, vertical, horizontal,
                    vertical);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy policy = RowLayout.measurePolicy(Spacing.spacedBy(12), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap = composer.currentLocalMap();
            Modifier materialized = LayoutScope.materialize(composer, modifier2);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory constructor = NodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeParam setMeasurePolicy = NodeFactories.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, policy);
            NodeParam setLocalMap = NodeFactories.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            NodeParam setKeyHash = NodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateCompoundKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeParam setModifier = NodeFactories.setModifier;
            Updater.set(composer, setModifier, materialized);
            ComponentsKt.iconBadge(DeviceType.Download, 0.0F, 0.0F, 0.0F, composer, 6, 14);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy column = ColumnScope.measurePolicy(Spacing.spacedBy(2), Alignments.start, composer, 6);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef localMap1 = composer.currentLocalMap();
            Modifier materialized1 = LayoutScope.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, column);
            Updater.set(composer, setLocalMap, localMap1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash1)) {
                NodeHelpers.updateCompoundKeyHash(keyHash1, composer, keyHash1, setKeyHash);
            }
            Updater.set(composer, setModifier, materialized1);
            ComponentsKt.text("\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647",
                    SizeUnits.sp(15), null, 0L, FontWeights.semiBold, 0L, null, false, false, 0, composer, 24630, 1004);
            long subtitleSize = SizeUnits.spFraction(12.5);
            long secondary = ColorPalette.textSecondary;
            ComponentsKt.text("\u0628\u0631\u0631\u0633\u06cc \u0648 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0633\u062a\u0642\u06cc\u0645 \u0627\u0632 \u0633\u0631\u0648\u0631 \u062e\u0648\u062f\u062a\u0627\u0646",
                    subtitleSize, null, secondary, null, 0L, null, false, false, 0, composer, 3126, 1012);
            composer.endGroup(true);
            // A non-null vm.update adds a green 8 dot in a keyed replace group; null leaves an
            // empty group with another key.
            if ((UpdateInfo) vm.update.getValue() != null) {
                composer.startReplaceGroup(-982081148);
                BoxLayout.box(androidx.compose.foundation.a_2.a(ClipEffects.clip(
                        androidx.compose.foundation.layout.c_2.h(base, 8), Shapes.circle), ColorPalette.green,
                        Colors.rectangleShape), composer, 0);
            } else {
                composer.startReplaceGroup(-990367975);
            }
            composer.endGroup(false);
            // vm.appVersion is shown as given, in the secondary colour.
            ComponentsKt.text(vm.appVersion, SizeUnits.spFraction(13.5), null, secondary, null, 0L, null, false, false,
                    0, composer, 3120, 1012);
            // The chevron's size reuses horizontal, which is 18.
            FlagIcons.icon(DeviceType.ChevL, horizontal, ColorPalette.textTertiary, null, 2.0F, null, composer, 25014,
                    40);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun block keeps vm and the original changed, with index 12.
            scope.block = new SettingsContentLambda(vm, changed, 12);
        }
    }

    /**
     * Ping to colour: unknown (negative) is muted, under 60 ms green, under 120 ms amber, otherwise red.
     */
    public static final long signalLevelColor(long pingMs) {
        // Checks run from low to high: -1 gives textTertiary, 30 green, 60 and 119 amber (60 is
        // not below 60), and 120 or more red. SignalBars uses this for lit bars, and StatusPanel
        // repeats the same cut-offs inline for its ping chip.
        if (pingMs < 0L) {
            return ColorPalette.textTertiary;
        }
        if (pingMs < 60L) {
            return ColorPalette.green;
        }
        if (pingMs < 120L) {
            return ColorPalette.amber;
        }
        return ColorPalette.red;
    }
}
