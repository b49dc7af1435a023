/*
 * Supplies four three-argument callbacks, chosen by kind and bound to one MainViewModel. Kind 0 is
 * a connection-state listener: it copies the global VpnState into view-model state, may start a
 * background job once connected, and throttles a kick task while in error. Kinds 1 and 2 and the
 * default are Compose content lambdas that take a ColumnScope, a Composer and a changed-flags int.
 * They draw an activation-code card with input, button and error line, a settings row with a
 * toggle, and a list of rows with icon, name and membership toggle built from the countries list.
 * Each lambda emits layout nodes through the Composer by hand and keeps callbacks and images in
 * remembered slots.
 */
package app.tunnel;

import kotlin.Unit;
import runtime.ComposeNodeUpdater;
import runtime.Composer;
import O.ComposerEmpty;
import O.CompositionLocalMap;
import O.MutableState;
import O0.TextHelper;
import O1.Function0;
import O1.Function1;
import O1.Function3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import app.ui.units.SizeUnits;
import app.ui.text.FontWeights;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.ui.theme.ColorPalette;
import t.Arrangement;
import t.ColumnLayouts;
import t.ColumnScope;
import t.Layouts;
import t.MeasurePolicy;
import t.MeasurePolicyRef;
import t.Spacing;
import app.util.Preconditions;
import a0.Alignment;
import a0.Alignments;
import a0.LayoutScope;
import app.ui.modifier.Modifier;
import a0.ModifierFactory;
import a0.VerticalAlignment;
import y0.ComposeUiNode;
import y0.NodeFactories;
import y0.NodeFactory;
import y0.NodeSetter;
import w0.ContentScale;
import w0.ContentScaleCompanion;
import graphics.AndroidImageBitmap;
import d0.DialogViews;
import l0.BitmapPainter;
import app.ui.components.ComponentsKt;
import app.ui.components.DeviceType;
import app.ui.components.FlagIcons;
import app.tasks.ContinuationBody;
import app.tasks.RedeemFunction;
import app.vpn.kick.CodeFunction;
import app.vpn.kick.VpnKickTask;
import app.vpn.ui2.VpnMenuAction;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Set;

public final class VpnScreenContent implements Function3 {
    /**
     * 0 selects the listener, 1 the code card, 2 the settings row, and any other value the list.
     */
    public final int kind;
    public final MainViewModel viewModel;

    public VpnScreenContent(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = this.viewModel;
                // The three arguments are only null-checked; every value used below is taken from
                // the global VpnState fields instead.
                Intrinsics.checkNotNullParameter((ConnectionState) obj, "<unused var>");
                Intrinsics.checkNotNullParameter((String) obj2, "<unused var>");
                Intrinsics.checkNotNullParameter((String) obj3, "<unused var>");
                // The phase is converted with toUiState before it is stored, while the status text
                // is stored unchanged; a null statusText makes the check below throw.
                mainViewModel.connectionState.setValue(MainViewModel.toUiState(VpnState.phase));
                String statusText = VpnState.statusText;
                Intrinsics.checkNotNullParameter(statusText, "<set-?>");
                mainViewModel.statusMessage.setValue(statusText);
                mainViewModel.updateLastText(VpnState.lastText);
                // Once connected with no lastText yet, VpnBackgroundJob kind 9 is launched, and
                // this happens on each call that finds that condition.
                if (VpnState.phase == ConnectionState.CONNECTED && VpnState.lastText == null) {
                    BuildersKt.launch(mainViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VpnBackgroundJob(mainViewModel, null, 9));
                }
                if (VpnState.phase == ConnectionState.ERROR) {
                    // Error recovery runs only when a non-empty valid code is stored and
                    // onboarding is marked done.
                    String validCode = VpnConfigs.getValidCode(mainViewModel.activity);
                    if (validCode.length() != 0 && ((Boolean) mainViewModel.onboarded.getValue()).booleanValue()) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Throttle of at most one kick per 15000 ms. With lastErrorAt at 100000,
                        // an error at 110000 is skipped (10000 < 15000), while one at 115000
                        // launches and moves lastErrorAt to 115000. The timestamp is set before
                        // launching, so the next kick waits out the window whatever this task
                        // does.
                        if (currentTimeMillis - mainViewModel.lastErrorAt >= 15000L) {
                            mainViewModel.lastErrorAt = currentTimeMillis;
                            // The kick task runs on the IO dispatcher rather than in the scope's
                            // default context.
                            BuildersKt.launch(mainViewModel.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new VpnKickTask(mainViewModel, validCode, null, 12));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                MainViewModel mainViewModel2 = this.viewModel;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                ComposerEmpty empty = Composer.Companion.Empty;
                Intrinsics.checkNotNullParameter(columnScope, "$this$SurfaceCard");
                // The card body is composed unless the changed flags (bits 0 and 4 equal to 16)
                // and the composer allow skipping; in that case skipToGroupEnd keeps the earlier
                // content.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    VerticalAlignment vertical = Alignments.vertical;
                    float spacing = 8;
                    Spacing spacedBy = Arrangement.spacedBy(spacing);
                    LayoutScope modifierCompanion = LayoutScope.INSTANCE;
                    // Title row with 8-unit gaps; the same spacing value is reused for the input
                    // row below.
                    MeasurePolicy rowPolicy = Layouts.rowMeasurePolicy(spacedBy, vertical, composer, 54);
                    // The compound key hash for this position is written to the node through
                    // SetKey further down.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier build = ModifierFactory.build(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = NodeFactories.Constructor;
                    // Node emission keeps a fixed order: open a reusable node, create it on first
                    // insertion or reuse the existing one, then set the measure policy,
                    // composition locals, key and modifier. The setters act on the node just
                    // opened, so they must follow the create or reuse step.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter nodeFactory2 = NodeFactories.SetPolicy;
                    ComposeNodeUpdater.set(composer, nodeFactory2, rowPolicy);
                    NodeSetter nodeFactory3 = NodeFactories.SetCompositionLocals;
                    ComposeNodeUpdater.set(composer, nodeFactory3, localMap);
                    NodeSetter nodeFactory4 = NodeFactories.SetKey;
                    // The key is written only on insertion or when the remembered hash differs
                    // from the current one, so an unchanged key is not rewritten on each
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        TextHelper.updateIfChanged(hashCode, composer, hashCode, nodeFactory4);
                    }
                    NodeSetter nodeFactory5 = NodeFactories.SetModifier;
                    ComposeNodeUpdater.set(composer, nodeFactory5, build);
                    FlagIcons.icon(DeviceType.Ticket, 18, ColorPalette.accent, null, 2.0f, null, composer, 25014, 40);
                    ComponentsKt.styledText("\u062a\u0645\u062f\u06cc\u062f \u06cc\u0627 \u062a\u0639\u0648\u06cc\u0636 \u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc", SizeUnits.sp(15), null, 0L, FontWeights.Bold, 0L, null, false, false, 0, composer, 24630, 1004);
                    // Closes the title row; the description text that follows sits in the card's
                    // column, not inside the row.
                    composer.end(true);
                    ComponentsKt.styledText("\u06a9\u062f \u062a\u0627\u0632\u0647\u200c\u0627\u06cc \u06a9\u0647 \u0627\u0632 \u067e\u0646\u0644 \u06af\u0631\u0641\u062a\u0647\u200c\u0627\u06cc\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f\u061b \u0647\u0645\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0628\u0627 \u0622\u0646 \u062f\u0648\u0628\u0627\u0631\u0647 \u0641\u0639\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f.", SizeUnits.sp(12.5), null, ColorPalette.muted, null, SizeUnits.sp(22), null, false, false, 0, composer, 199734, 980);
                    MeasurePolicy rowPolicy2 = Layouts.rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignments.horizontal, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                    Modifier build2 = ModifierFactory.build(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(composer, nodeFactory2, rowPolicy2);
                    ComposeNodeUpdater.set(composer, nodeFactory3, localMap2);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                        TextHelper.updateIfChanged(hashCode2, composer, hashCode2, nodeFactory4);
                    }
                    ComposeNodeUpdater.set(composer, nodeFactory5, build2);
                    // The code text, the validity flag and the redeem error message all come from
                    // view-model state.
                    MutableState mutableValue = mainViewModel2.codeDigits;
                    MutableState mutableValue2 = mainViewModel2.codeValid;
                    MutableState mutableValue3 = mainViewModel2.redeemError;
                    String code = (String) mutableValue.getValue();
                    // The onCode callback is kept in a remembered slot and rebuilt only when the
                    // view-model instance changes, so the input field receives the same function
                    // object across recompositions.
                    boolean changedInstance = composer.changedInstance(mainViewModel2);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new CodeFunction(1, mainViewModel2, MainViewModel.class, "onCode", "onCode(Ljava/lang/String;)V", 0, 0, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onCode = (Function1) ((FunctionBase) rememberedValue);
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill lets the input take the row width left over after the
                    // button.
                    LayoutWeightElement element = new LayoutWeightElement(1.0f, true);
                    float height = 48;
                    // Field color: an empty error message gives disabled; otherwise codeValid true
                    // gives primary and false gives secondary. For example, an error text present
                    // with codeValid false yields secondary.
                    ComponentsKt.inputField(code, onCode, element, height, ((String) mutableValue3.getValue()).length() == 0 ? ColorPalette.disabled : ((Boolean) mutableValue2.getValue()).booleanValue() ? ColorPalette.primary : ColorPalette.secondary, true, SizeUnits.sp(13.5), 0, true, composer, 819487104, 256);
                    boolean changedInstance2 = composer.changedInstance(mainViewModel2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        // The redeem callback is remembered the same way and keyed on the
                        // view-model instance.
                        rememberedValue2 = new RedeemFunction(0, mainViewModel2, MainViewModel.class, "redeem", "redeem()V", 0, 0, 4);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ComponentsKt.textButton("\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc", (Function0) ((FunctionBase) rememberedValue2), null, height, SizeUnits.sp(14), composer, 27654, 4);
                    // Closes the input row.
                    composer.end(true);
                    // The error line is drawn only for a non-empty message and is colored by
                    // codeValid like the field. Each branch opens its own replace-group key, so
                    // the composer can tell the two shapes apart, and the end(false) below closes
                    // whichever one was opened.
                    if (((String) mutableValue3.getValue()).length() > 0) {
                        composer.startReplaceGroup(325357508);
                        ComponentsKt.styledText((String) mutableValue3.getValue(), SizeUnits.sp(13), null, ((Boolean) mutableValue2.getValue()).booleanValue() ? ColorPalette.primary : ColorPalette.secondary, null, SizeUnits.sp(22), null, false, false, 0, composer, 196656, 980);
                    } else {
                        composer.startReplaceGroup(1486984279);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                MainViewModel mainViewModel3 = this.viewModel;
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$Group");
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The row fills the width with padding of 18, 14, 18, 14 and 12-unit gaps
                    // between icon, text column and toggle.
                    Modifier padding = PaddingKt.padding(SizeKt.fillMaxWidth(LayoutScope.INSTANCE, 1.0f), 18, 14, 18, 14);
                    MeasurePolicy rowPolicy3 = Layouts.rowMeasurePolicy(Arrangement.spacedBy(12), Alignments.vertical, composer2, 54);
                    int hashCode3 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap localMap3 = composer2.currentCompositionLocalMap();
                    Modifier build3 = ModifierFactory.build(composer2, padding);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory6 = NodeFactories.Constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory6);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater.set(composer2, NodeFactories.SetPolicy, rowPolicy3);
                    ComposeNodeUpdater.set(composer2, NodeFactories.SetCompositionLocals, localMap3);
                    NodeSetter nodeFactory7 = NodeFactories.SetKey;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode3))) {
                        TextHelper.updateIfChanged(hashCode3, composer2, hashCode3, nodeFactory7);
                    }
                    ComposeNodeUpdater.set(composer2, NodeFactories.SetModifier, build3);
                    ComponentsKt.icon(DeviceType.Split, 0.0f, 0.0f, 0.0f, composer2, 6, 14);
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The text column takes the weighted remaining width, while the icon and
                    // toggle keep their own sizes.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    MeasurePolicyRef columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.spacedBy(2), Alignments.rowVertical, composer2, 6);
                    int hashCode4 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap localMap4 = composer2.currentCompositionLocalMap();
                    Modifier build4 = ModifierFactory.build(composer2, weight);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory6);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater.set(composer2, NodeFactories.SetPolicy, columnPolicy);
                    ComposeNodeUpdater.set(composer2, NodeFactories.SetCompositionLocals, localMap4);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode4))) {
                        TextHelper.updateIfChanged(hashCode4, composer2, hashCode4, nodeFactory7);
                    }
                    ComposeNodeUpdater.set(composer2, NodeFactories.SetModifier, build4);
                    ComponentsKt.styledText("\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc", SizeUnits.sp(15), null, 0L, FontWeights.Medium, 0L, null, false, false, 0, composer2, 24630, 1004);
                    ComponentsKt.styledText("\u0645\u0633\u06cc\u0631 \u062a\u0631\u0627\u0641\u06cc\u06a9 \u0631\u0627 \u0628\u0631\u0627\u06cc \u0647\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0639\u06cc\u06cc\u0646 \u06a9\u0646\u06cc\u062f", SizeUnits.sp(12.5), null, ColorPalette.muted, null, 0L, null, false, false, 0, composer2, 3126, 1012);
                    // Closes the text column, so the toggle is placed in the outer row.
                    composer2.end(true);
                    // The toggle state comes from getDnsEnabled, and its action is VpnMenuAction
                    // kind 3, remembered per view-model instance.
                    boolean killSwitch = mainViewModel3.getDnsEnabled();
                    boolean changedInstance3 = composer2.changedInstance(mainViewModel3);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.Empty) {
                        rememberedValue3 = new VpnMenuAction(mainViewModel3, 3);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    ComponentsKt.toggle(killSwitch, (Function0) rememberedValue3, composer2, 0);
                    // Closes the row.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                MainViewModel mainViewModel4 = this.viewModel;
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                ComposerEmpty empty3 = Composer.Companion.Empty;
                Intrinsics.checkNotNullParameter(columnScope3, "$this$Group");
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // One row is drawn per CountryEntry in the current countries list, and an
                    // empty list draws none. Each pass reads the remembered slots in the same
                    // order (bitmap, painter, toggle action), which the composer relies on to
                    // match slots between compositions.
                    for (final CountryEntry countryEntry : (List<CountryEntry>) mainViewModel4.countries.getValue()) {
                        LayoutScope modifierCompanion2 = LayoutScope.INSTANCE;
                        Modifier padding2 = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion2, 1.0f), 18, 10, 18, 10);
                        MeasurePolicy rowPolicy4 = Layouts.rowMeasurePolicy(Arrangement.spacedBy(12), Alignments.vertical, composer3, 54);
                        int hashCode5 = Long.hashCode(composer3.compoundKeyHash);
                        CompositionLocalMap localMap5 = composer3.currentCompositionLocalMap();
                        Modifier build5 = ModifierFactory.build(composer3, padding2);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory nodeFactory8 = NodeFactories.Constructor;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory8);
                        } else {
                            composer3.useNode();
                        }
                        ComposeNodeUpdater.set(composer3, NodeFactories.SetPolicy, rowPolicy4);
                        ComposeNodeUpdater.set(composer3, NodeFactories.SetCompositionLocals, localMap5);
                        NodeSetter nodeFactory9 = NodeFactories.SetKey;
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(hashCode5))) {
                            TextHelper.updateIfChanged(hashCode5, composer3, hashCode5, nodeFactory9);
                        }
                        ComposeNodeUpdater.set(composer3, NodeFactories.SetModifier, build5);
                        // The 96x96 bitmap is cached per entry code, so it is rebuilt only when
                        // the code changes, not when the flag drawable does.
                        boolean changed = composer3.changed(countryEntry.code);
                        Object rememberedValue4 = composer3.rememberedValue();
                        if (changed || rememberedValue4 == empty3) {
                            // Render the entry's icon into a 96x96 bitmap
                            Drawable icon = countryEntry.flag;
                            Bitmap bitmap;
                            // A BitmapDrawable's bitmap is reused as is when it is already 96x96
                            // and is otherwise scaled with filtering; a null bitmap throws
                            // IllegalArgumentException.
                            if (icon instanceof BitmapDrawable) {
                                BitmapDrawable drawable = (BitmapDrawable) icon;
                                if (drawable.getBitmap() == null) {
                                    throw new IllegalArgumentException("bitmap is null");
                                }
                                bitmap = 96 == drawable.getBitmap().getWidth() && 96 == drawable.getBitmap().getHeight() ? drawable.getBitmap() : Bitmap.createScaledBitmap(drawable.getBitmap(), 96, 96, true);
                            } else {
                                // Any other drawable is drawn into a new ARGB_8888 bitmap after
                                // its bounds are set to 96x96. The old bounds are saved first and
                                // restored after drawing, so other users of the drawable keep
                                // their layout.
                                Rect bounds = icon.getBounds();
                                int left = bounds.left;
                                int top = bounds.top;
                                int right = bounds.right;
                                int bottom = bounds.bottom;
                                bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                                icon.setBounds(0, 0, 96, 96);
                                icon.draw(new Canvas(bitmap));
                                icon.setBounds(left, top, right, bottom);
                            }
                            rememberedValue4 = new AndroidImageBitmap(bitmap);
                            composer3.updateRememberedValue(rememberedValue4);
                        }
                        AndroidImageBitmap imageBitmap = (AndroidImageBitmap) rememberedValue4;
                        // Shown at size 36 with centerStart alignment and Fit scaling, so the
                        // 96-pixel source is scaled to fit that size.
                        Modifier size = SizeKt.size(modifierCompanion2, 36);
                        Alignment centerStart = Alignments.centerStart;
                        ContentScale fit = ContentScaleCompanion.Fit;
                        boolean changed2 = composer3.changed(imageBitmap);
                        Object rememberedValue6 = composer3.rememberedValue();
                        // The painter is remembered per bitmap instance and rebuilt when a new
                        // bitmap arrives.
                        if (changed2 || rememberedValue6 == empty3) {
                            // Source size: width in the high 32 bits, height in the low 32 bits
                            long srcSize = (long) imageBitmap.bitmap.getWidth() << 32 | imageBitmap.bitmap.getHeight() & 0xffffffffL;
                            // For a 96x96 bitmap, srcSize is (96 << 32) | 96. Masking the height
                            // to 32 bits keeps it out of the width half.
                            BitmapPainter painter = new BitmapPainter(imageBitmap, srcSize);
                            rememberedValue6 = painter;
                            painter.filterQuality = 1;
                            composer3.updateRememberedValue(rememberedValue6);
                        }
                        DialogViews.image((BitmapPainter) rememberedValue6, size, centerStart, fit, composer3, 432);
                        String name = countryEntry.name;
                        long textSize = SizeUnits.sp(15);
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The name takes the remaining row width through weight 1.
                        ComponentsKt.styledText(name, textSize, new LayoutWeightElement(1.0f, true), 0L, FontWeights.Medium, 0L, null, false, false, 1, composer3, 805330992, 488);
                        // The toggle is on when splitApps holds this entry's code. Its action,
                        // ContinuationBody kind 13, is remembered per view model and entry, so
                        // each row keeps its own callback.
                        boolean contains = ((Set) mainViewModel4.splitApps.getValue()).contains(countryEntry.code);
                        boolean changedInstance4 = composer3.changedInstance(mainViewModel4) | composer3.changedInstance(countryEntry);
                        Object rememberedValue5 = composer3.rememberedValue();
                        if (changedInstance4 || rememberedValue5 == empty3) {
                            rememberedValue5 = new ContinuationBody(13, mainViewModel4, countryEntry);
                            composer3.updateRememberedValue(rememberedValue5);
                        }
                        ComponentsKt.toggle(contains, (Function0) rememberedValue5, composer3, 0);
                        // Closes this entry's row before the next pass opens another.
                        composer3.end(true);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
