/*
 * Draws setting content for a MainViewModel in one of two ways. With classId 0 it builds a
 * full-width row layout node and fills it with the protocol or DNS section, chosen by the
 * SettingItem's ordinal. With classId 1 it shows the error dialog for that item. classId is fixed
 * by the constructor: the three-argument one always gives 1, and the two-argument one gives 0.
 */
package app.devices;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.tunnel.MainViewModel;
import app.tunnel.SettingItem;

import functions.Function2;

import helpers.TextHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import layout.MeasurePolicyRef;
import layout.RowLayout;
import layout.Spacing;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeFactory;
import node.NodeParam;

import runtime.ComposeNodeUpdater;
import runtime.Composer;
import runtime.CompositionRef;

import ui.Alignments;
import ui.LayoutScope;
import app.ui.modifier.Modifier;
import ui.ModifierFactory;

public final class StatusRowLambda implements Function2 {
    public final int classId;
    public final MainViewModel viewModel;
    public final SettingItem status;

    /**
     * Always sets classId to 1 whatever the third argument is, so instances built here only draw
     * the error dialog.
     */
    public StatusRowLambda(MainViewModel mainViewModel, SettingItem settingItem, int unused) {
        this.classId = 1;
        this.viewModel = mainViewModel;
        this.status = settingItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Bits 0 and 1 of flags decide the second argument: flags 2 gives false, while 0,
                // 1 and 3 give true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Row layout node holding the content of the selected setting item.
                    Modifier fullWidth = SizeKt.fillMaxWidth(LayoutScope.INSTANCE, 1.0f);
                    float horizontalPadding = 12;
                    // Gives 12 units of padding on the start and end sides and 0 on the top.
                    Modifier padded = PaddingKt.padding(fullWidth, horizontalPadding, 0.0f, horizontalPadding, 30, 2);
                    MeasurePolicyRef rowPolicy = RowLayout.rowMeasurePolicy(Spacing.spacedBy(4), Alignments.centerVertically, composer, 6);
                    // The composite key hash is folded to an int so it can be compared with the
                    // remembered value and written to the node below.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionRef currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(composer, padded);
                    ComposeUiNode.companion.getClass();
                    NodeFactory nodeFactory = ComposeUiNodeCompanion.factory;
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused, and only its properties are set again below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(composer, ComposeUiNodeCompanion.setMeasurePolicy, rowPolicy);
                    ComposeNodeUpdater.set(composer, ComposeUiNodeCompanion.setCompositionLocalMap, currentCompositionLocalMap);
                    NodeParam setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        TextHelper.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
                    }
                    ComposeNodeUpdater.set(composer, ComposeUiNodeCompanion.setModifier, materialized);
                    // Ordinal 0 draws the protocol section and ordinal 1 the DNS section. Each
                    // sits in its own replaceable group with a distinct key, so switching the item
                    // changes the group key.
                    int ordinal = this.status.ordinal();
                    MainViewModel mainViewModel = this.viewModel;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Any other ordinal opens and closes an empty group, then throws
                            // NoWhenBranchMatchedException, so a new SettingItem constant needs
                            // its own branch here.
                            composer.startReplaceableGroup(-668936378);
                            composer.endReplaceableGroup(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceableGroup(-668933137);
                        SettingsScreen.DnsSettingsSection(mainViewModel, (O.r_2) composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-668934828);
                        SettingsScreen.ProtocolSection(mainViewModel, (O.r_2) composer, 0);
                        composer.endReplaceableGroup(false);
                    }
                    // Ends the row's group after the chosen section has been drawn inside the
                    // node.
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                SettingItem settingItem = this.status;
                MainViewModel mainViewModel = this.viewModel;
                // The incoming flags are unboxed but not used; ErrorDialog receives the item and
                // view model with updateChangedFlags(1).
                SettingsScreen.ErrorDialog(mainViewModel, settingItem, (O.r_2) composer, ComposeNodeUpdater.updateChangedFlags(1));
                return unit;
            }
        }
    }

    public StatusRowLambda(SettingItem settingItem, MainViewModel mainViewModel) {
        // Sets classId 0, the branch that builds the row node.
        this.classId = 0;
        this.status = settingItem;
        this.viewModel = mainViewModel;
    }
}
