/*
 * Provides the shared UI components of the app's screens: a progress track, a coloured status
 * label, a surface header column, an icon tile, a tappable settings row, a text input, a toggle,
 * an accent button, a caption, a segmented selector and a bordered card column, plus a
 * digit-localizing helper and a press-scaling modifier. Every component method above the alias
 * block, except toDigitsText and pressable, opens a restart group and folds each parameter's
 * change state into a 3-bit slot of an int dirty mask. It then either emits its layout node and
 * children or skips to the group end, and last stores an update object that can rerun it with the
 * same arguments. Many components draw their text through styledText, settingsRow composes icon
 * and titleWithSubtitle, and textButton wraps its surface in pressable. The methods at the bottom
 * forward every argument, including the changed and defaults masks, to one component or to
 * FlagIcons.Icon.
 */
package app.ui.components;

import pending.HeaderUpdate;
import pending.IndexCallback;
import pending.ToggleCallback;

import refreshJob.BasicTextField;
import refreshJob.ColorScheme;
import refreshJob.ColorSchemes;
import refreshJob.Ripples;
import refreshJob.ToggleColors;

import font.FontFamily;
import app.ui.text.FontWeights;

import runtime.BooleanState;
import runtime.ComposeNodeUpdater;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocal;
import runtime.CompositionRef;
import runtime.Empty;
import runtime.ScopeUpdate;
import runtime.State;
import runtime.TextRestart;

import textinput.NoOpHost;
import textinput.PasswordMask;
import textinput.TextHelper;
import textinput.VisualTransform;

import androidx.compose.foundation.layout.LayoutWeightElement;

import store.Color2;
import store.Colors;
import store.CornerShape;
import store.Shape;
import store.TextStyleHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redeemError.Boxes;
import redeemError.ColumnMeasurePolicy;
import redeemError.ColumnScopeInstance;
import redeemError.Columns;
import redeemError.Layouts;
import redeemError.MeasurePolicy;
import app.ui.layout.PaddingValues;
import redeemError.RowWeight;
import redeemError.SpacedArrangement;
import redeemError.Spacing;

import measure.BoxMeasurePolicy;

import node.NodeFactories;
import node.NodeFactory;
import node.NodeParam;

import app.devices.ActionLambda;

import noticeJob.Alignments;
import noticeJob.LayoutScope;
import app.ui.modifier.Modifier;
import noticeJob.ModifierFactory;
import noticeJob.VerticalAlignment;

import collections.CollectionHelpers;
import coloranim.ColorAnimations;
import draw.Borders;
import draw.Clips;
import floatanim.FloatAnimations;
import functions.ClickHandler;
import functions.EffectHandler;
import functions.ValueChangeHandler;
import interaction.MutableInteractionSource;
import lambda.ComposableLambdas;
import lambda.ContentSlot;
import preconditions.Requirements;
import press.PressObserver;
import semantics.Role;
import shapes.RoundedShape;
import text.TextStyle;
import textdecoration.TextDecoration;
import textfield.KeyboardOptions;
import textfield.TextFields;
import textunit.TextUnitValues;
import theme.AppColors;
import theme.AppFonts;
import app.theme.AppShapes;
import units.TextSizes;
import util.StdHelpers;

import kotlin.jvm.internal.Intrinsics;

public abstract class ComponentsKt {

    /**
     * Built once and shared; settingsRow applies it as its row padding, so changing it moves every
     * settings row at once.
     */
    public static final PaddingValues contentPadding = new PaddingValues(18, 14, 18, 14);

    /**
     * Draws a track in trackColor, clipped to the pill shape and sized from height, with an inner
     * box in color whose fraction comes from progress. The caller's modifier shapes only the outer
     * track.
     */
    public static final void panel(float progress, long color, Modifier modifier, float height, long trackColor, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(1194817124);
        // Progress is the only parameter this method compares itself: 4 marks it as differing from
        // the last composition and 2 as unchanged. The other slots keep whatever bits the caller
        // put in changed.
        int dirty = changed | (composer.changedFloat(progress) ? 4 : 2);
        // 0x2493 picks bit 0 plus the low bit of five 3-bit slots, and 9362 (0x2492) is those five
        // low bits alone, so the body is skipped only when every slot reads "unchanged" and the
        // force bit is clear. Example: a caller passing 0x2490 with an unchanged progress gives
        // dirty 0x2492, so the group is skipped; with changed 0 the dirty value is 2, which is not
        // 9362, so it runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier sized = androidx.compose.foundation.layout.c_2.d(modifier, height);
            RoundedShape shape = AppShapes.pill;
            Modifier clipped = Clips.clip(sized, shape);
            CornerShape rectangle = Colors.RECTANGLE;
            Modifier background = androidx.compose.foundation.a_2.a(clipped, trackColor, rectangle);
            BoxMeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.topStart, false);
            // Long.hashCode folds the 64-bit compound key to an int by XOR-ing its high and low
            // halves; the int is what the node stores.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, background);
            NodeFactory factory = NodeFactories.constructor;
            // Emit the layout node.
            composer.startReusableNode();
            // On the first composition at this position a new node is created from the factory; on
            // later passes the existing node is reused. The setters below need a current node
            // either way.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are written in a fixed order after the
            // node is made current and before any child is emitted.
            ComposeNodeUpdater.set(composer, NodeFactories.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.set(composer, NodeFactories.setLocals, locals);
            NodeParam setKeyHash = NodeFactories.setKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged node skips the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setModifier, materialized);
            // The fraction is clamped to 0..1: 1.4 becomes 1.0, -0.2 becomes 0.0 and 0.35 stays
            // 0.35. Out-of-range progress therefore cannot make the inner box overflow the track
            // or go negative.
            float fraction = StdHelpers.coerceIn(progress, 0.0F, 1.0F);
            // The inner box starts from LayoutScope.INSTANCE, not from the caller's modifier, and
            // reuses the track's height, pill shape and rectangle so both layers line up.
            Boxes.box(androidx.compose.foundation.a_2.a(Clips.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(LayoutScope.INSTANCE,
                    fraction), height), shape), color, rectangle), composer, 0);
            // Closes the node opened above; the child box must be emitted before this call, or it
            // would land outside the track.
            composer.end(true);
        } else {
            // Reached when nothing tracked changed and no force bit is set; the output recorded
            // last time stays in place.
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its block reruns panel with the original arguments and the
        // caller's changed bits rather than the local dirty value, so a restart repeats the
        // comparisons.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelUpdate(progress, color, modifier, height, trackColor, changed);
        }
    }

    /**
     * Draws a row on a pill-clipped background in background colour: a small pill-clipped box in
     * color, then bold 12.5 text in the same color, with 8 between the children.
     */
    public static final void label(String text, long color, long background, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(1685713453);
        // Each parameter gets its own slot: text uses 4/2, color 32/16 and background 256/128,
        // where the higher value means changed.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16) | (composer.changedLong(background) ? 256 : 128);
        // Worked check: changed 0 with text changed and both colours unchanged gives 4|16|128 =
        // 148, and 148 & 0x93 = 144, not 146, so the body runs. If all three are unchanged,
        // 2|16|128 = 146, which matches and the group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier base = LayoutScope.INSTANCE;
            Modifier sized = androidx.compose.foundation.layout.c_2.d(base, 28);
            RoundedShape shape = AppShapes.pill;
            Modifier clipped = Clips.clip(sized, shape);
            CornerShape rectangle = Colors.RECTANGLE;
            Modifier padded = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(clipped, background, rectangle), 12,
                    0.0F, 2);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            // The row spaces its children 8 apart and centres them vertically.
            MeasurePolicy rowPolicy = Layouts.measurePolicy(Spacing.spacedBy(8), verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, padded);
            NodeFactory factory = NodeFactories.constructor;
            // Emit the layout node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater.set(composer, NodeFactories.setLocals, locals);
            NodeParam setKeyHash = NodeFactories.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setModifier, materialized);
            Boxes.box(androidx.compose.foundation.a_2.a(Clips.clip(androidx.compose.foundation.layout.c_2.h(base, 7), shape), color,
                    rectangle), composer, 0);
            // The flags forward the text slot unchanged (dirty & 0xe) and shift the color slot
            // from bits 4-6 to bits 10-12, styledText's color slot. 0x6030 fills the fontSize and
            // weight slots so styledText does not compare those fixed values. Defaults 996 sets
            // bits 4, 0x20, 0x40, 0x80, 0x100 and 0x200, so modifier, lineHeight, decoration, ltr,
            // mono and maxLines take styledText's defaults.
            styledText(text, TextSizes.fromDouble(12.5), null, color, FontWeights.BOLD, 0L, null, false, false, 0, composer, dirty & 0xe | 0x6030 | dirty << 6 & 0x1c00,
                    996);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the caller's changed, so the three comparisons above run
            // again on a restart.
            scope.block = new LabelUpdate(text, color, background, changed);
        }
    }

    /**
     * Emits a column clipped to AppShapes.header on the surface colour and runs content inside it
     * with the column scope, so content sees column-scope modifiers.
     */
    public static final void header(Modifier modifier, ContentSlot content, Composer composer, int changed) {
        composer.startRestartGroup(186679154);
        // OR-ing 6 fills both bits of slot 0, so the first parameter is never compared here. Only
        // the content slot and the force bit decide skipping: changed 16 gives dirty 22, and 22 &
        // 0x13 = 18, so it skips; changed 0 gives 6 & 0x13 = 2, so it runs.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier base = LayoutScope.INSTANCE;
            Modifier background = androidx.compose.foundation.a_2.a(Clips.clip(androidx.compose.foundation.layout.c_2.b(base, 1.0F),
                    AppShapes.header), AppColors.surface, Colors.RECTANGLE);
            // Children are stacked from the top and aligned to the start edge.
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Spacing.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, background);
            NodeFactory factory = NodeFactories.constructor;
            // Emit the layout node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.set(composer, NodeFactories.setLocals, locals);
            NodeParam setKeyHash = NodeFactories.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setModifier, materialized);
            // The flag value 54 is handed to content along with the column scope instance.
            Integer flags = 54;
            content.invokeWith(ColumnScopeInstance.INSTANCE, composer, flags);
            composer.end(true);
            modifier = base;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the modifier value held at this point, together with the
            // caller's changed.
            scope.block = new HeaderUpdate(modifier, content, changed, 1);
        }
    }

    /**
     * Draws a tile clipped to AppShapes.icon on the icon background colour, with a FlagIcons icon
     * in the strong text colour centred inside. Defaults bit 2 means use the default size and bit
     * 8 the default strokeWidth.
     */
    public static final void icon(DeviceType type, float size, float iconSize, float strokeWidth, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(317329163);
        // A defaulted parameter gets both bits of its slot set (0x30 here), so its placeholder
        // argument is never compared. An explicit one is compared only when the caller left its
        // slot empty.
        int sizeDefault = defaults & 2;
        int dirty;
        if (sizeDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = (composer.changedFloat(size) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 fills the iconSize slot without a comparison; 0xd80 on the next branch is that
        // same 0x180 plus the strokeWidth slot 0xc00.
        int dirtyAll = dirty | 0x180;
        int strokeDefault = defaults & 8;
        if (strokeDefault != 0) {
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changedFloat(strokeWidth) ? 2048 : 1024;
        }
        // 0x493 tests bit 0 and the low bits of slots 0 to 3; 1170 (0x492) is the all-unchanged
        // pattern. The type slot's bits come only from the caller.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (sizeDefault != 0) {
                // Defaults resolve only inside the executing branch: size 34 and strokeWidth 1.8.
                size = 34;
            }
            iconSize = 18;
            if (strokeDefault != 0) {
                strokeWidth = 1.8F;
            }
            Modifier background = androidx.compose.foundation.a_2.a(Clips.clip(androidx.compose.foundation.layout.c_2.h(LayoutScope.INSTANCE,
                    size), AppShapes.icon), AppColors.iconBackground, Colors.RECTANGLE);
            BoxMeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, background);
            NodeFactory factory = NodeFactories.constructor;
            // Emit the layout node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.set(composer, NodeFactories.setLocals, locals);
            NodeParam setKeyHash = NodeFactories.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setModifier, materialized);
            // The flags mark the icon's first three slots as fixed (0x1b6) and move strokeWidth's
            // slot up one position (bits 10-12 to 13-15) to match FlagIcons.Icon's fifth
            // parameter. Defaults 40 (bits 8 and 32) leave its modifier and description parameters
            // at their defaults, matching the nulls passed.
            FlagIcons.Icon(type, iconSize, AppColors.textStrong, null, strokeWidth, null, composer, 0x1b6 | dirtyAll << 3 & 0xe000, 40);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the caller's defaults mask, so a rerun resolves size and
            // strokeWidth the same way again.
            scope.block = new IconUpdate(type, size, iconSize, strokeWidth, changed, defaults);
        }
    }

    /**
     * Emits a column with 8 between children: a fixed heading string in 13-size semi-bold strong
     * text, then the caller's content.
     */
    public static final void banner(ContentSlot content, Composer composer, int changed) {
        composer.startRestartGroup(1383876829);
        // No comparison happens here; the skip decision rests entirely on the bits the caller
        // passed.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Spacing.spacedBy(8), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, LayoutScope.INSTANCE);
            NodeFactory factory = NodeFactories.constructor;
            // Emit the layout node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.set(composer, NodeFactories.setLocals, locals);
            NodeParam setKeyHash = NodeFactories.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setModifier, materialized);
            // Flags 27702 (0x6C36) mark the text, fontSize, color and weight slots as fixed;
            // defaults 996 leaves modifier, lineHeight, decoration, ltr, mono and maxLines at
            // styledText's defaults.
            styledText("\u06a9\u062f \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc", TextSizes.fromInt(13), null, AppColors.textStrong,
                    FontWeights.SEMI_BOLD, 0L, null, false, false, 0, composer, 27702, 996);
            // Content runs after the heading, so it always appears below it.
            content.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns banner with the same content and changed.
            scope.block = new ActionLambda(content, changed, 1);
        }
    }

    // Converts ASCII digits and '.' to Persian digits and the Arabic decimal separator.
    public static final String toDigitsText(Object value) {
        // The null-check message names the parameter "v", not "value".
        Intrinsics.checkNotNullParameter(value, "v");
        String text = value.toString();
        // Output has exactly one character per input character, so the list is sized to the string
        // length up front.
        ArrayList digits = new ArrayList(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // The range '0' up to but excluding ':' is exactly the ten ASCII digits, because ':'
            // follows '9'. Adding 1728 shifts each one: '0' (48) becomes 1776 and '7' (55) becomes
            // 1783.
            if ('0' <= ch && ch < ':') {
                ch = (char) (ch + 1728);
            } else if (ch == '.') {
                // Only '.' is replaced; signs, commas, letters and spaces pass through unchanged.
                // "12.5" yields four characters, and "-3" keeps its '-'.
                ch = 1643;
            }
            digits.add(Character.valueOf(ch));
        }
        // Joined with an empty separator, so the result has the same length as value.toString().
        return CollectionHelpers.joinToString(digits, "", null, null, null, 62);
    }

    /**
     * Emits a clickable, padded row: an icon tile, a title/subtitle column that takes the leftover
     * width, an optional value text, and a muted chevron at the end.
     */
    public static final void settingsRow(DeviceType type, String title, String subtitle, String value, ClickHandler onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-60196067);
        // Only value (bits 10-12) and onClick (bits 13-15) are compared here; type, title and
        // subtitle rely on the caller's bits.
        int dirty = ((changed & 0xc00) == 0 ? (composer.changed(value) ? 2048 : 1024) | changed : changed) | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier base = LayoutScope.INSTANCE;
            Modifier padded = androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.b(base,
                    1.0F), null, null, onClick, 15), contentPadding);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Layouts.measurePolicy(Spacing.spacedBy(12), verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, padded);
            NodeFactory factory = NodeFactories.constructor;
            // Emit the layout node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater.set(composer, NodeFactories.setLocals, locals);
            NodeParam setKeyHash = NodeFactories.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setModifier, materialized);
            // Defaults 14 (bits 2, 4 and 8) lets icon pick its own size, iconSize and strokeWidth;
            // changed 6 marks the type slot as fixed.
            icon(type, 0.0F, 0.0F, 0.0F, composer, 6, 14);
            // 438 (0x1B6) fills titleWithSubtitle's first three slots, so it does not compare them
            // itself.
            titleWithSubtitle(title, subtitle, 0L, composer, 438);
            // The two branches open replace groups with different keys, so the composer can tell
            // the value-present and value-absent shapes apart when value switches between null and
            // text. The end(false) below closes whichever group was opened.
            if (value != null) {
                composer.startReplaceGroup(-1075146262);
                // The value text is limited to one line. dirty >> 9 & 0xe moves value's slot (bits
                // 10-12) to styledText's text slot (bits 1-3), and defaults 496 leaves weight,
                // lineHeight, decoration, ltr and mono at their defaults.
                styledText(value, TextSizes.fromDouble(13.5), androidx.compose.foundation.layout.c_2.k(base, 132), AppColors.textSecondary, null, 0L, null,
                        false, false, 1, composer, dirty >> 9 & 0xe | 0x30000db0, 496);
            } else {
                composer.startReplaceGroup(1023754729);
            }
            composer.end(false);
            // The chevron is always drawn, whether or not value is present.
            FlagIcons.Icon(DeviceType.ChevL, 18, AppColors.muted, null, 2.0F, null, composer, 25014, 40);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsRowUpdate(type, title, subtitle, value, onClick, changed, 0);
        }
    }

    /**
     * Builds a text style, cursor brush, keyboard options, a visual transformation and a
     * decoration lambda, then hands them all with value and onChange to TextFields.basicTextField.
     * The defaults bits 0x10, 0x20, 0x80 and 0x100 mark height, background, fontSize and
     * keyboardType as defaulted.
     */
    public static final void inputField(String value, ValueChangeHandler onChange, Modifier modifier, float height, long background, boolean mono, long fontSize,
            int keyboardType, boolean secret, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(2144741713);
        // value and onChange are always compared (4/2 and 32/16); the remaining slots are compared
        // only when the caller left them empty and no default bit covers them.
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(onChange) ? 32 : 16);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int heightDefault = defaults & 0x10;
        if (heightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(height) ? 16384 : 8192;
        }
        int backgroundDefault = defaults & 0x20;
        int dirtyAll;
        if (backgroundDefault != 0) {
            dirtyAll = dirty | 0x30000;
        } else {
            dirtyAll = dirty | (composer.changedLong(background) ? 131072 : 65536);
        }
        int fontSizeDefault = defaults & 0x80;
        if (fontSizeDefault != 0) {
            dirtyAll |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changedLong(fontSize) ? 8388608 : 4194304;
        }
        int keyboardDefault = defaults & 0x100;
        if (keyboardDefault != 0) {
            dirtyAll |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changedInt(keyboardType) ? 67108864 : 33554432;
        }
        float resolvedHeight;
        // 0x12492493 tests bit 0 plus the low bit of ten slots; 306783378 is 0x12492492, the
        // pattern where all ten read "unchanged".
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            if (heightDefault != 0) {
                // Defaults resolve only when the body runs: height 52, the field background
                // colour, font size 15 and keyboard type 1.
                height = 52;
            }
            if (backgroundDefault != 0) {
                background = AppColors.fieldBackground;
            }
            if (fontSizeDefault != 0) {
                fontSize = TextSizes.fromInt(15);
            }
            if (keyboardDefault != 0) {
                keyboardType = 1;
            }
            long textColor = AppColors.text;
            // mono switches both the family and the weight: the mono family at MEDIUM, otherwise
            // the regular family at NORMAL.
            FontFamily family = mono ? AppFonts.mono : AppFonts.regular;
            FontWeights weight = mono ? FontWeights.MEDIUM : FontWeights.NORMAL;
            long letterSpacing;
            // Only mono text gets letter spacing; otherwise it is left unspecified.
            if (mono) {
                letterSpacing = TextSizes.pack(8589934592L, (float) 0.05);
            } else {
                letterSpacing = TextUnitValues.UNSPECIFIED;
            }
            TextStyle style = new TextStyle(textColor, fontSize, weight, family, letterSpacing, 0, 1, 0L, 16711512);
            // The cursor is drawn in the accent colour.
            TextStyleHolder cursorBrush = new TextStyleHolder(AppColors.accent);
            KeyboardOptions keyboardOptions = new KeyboardOptions(keyboardType, 121);
            // When secret is true a PasswordMask transformation is used; otherwise
            // NoOpHost.INSTANCE is used.
            VisualTransform transformation = secret ? new PasswordMask() : NoOpHost.INSTANCE;
            // The resolved height is captured so both the decoration lambda and the restart block
            // see the defaulted value.
            resolvedHeight = height;
            // The decoration lambda is created through ComposableLambdas under a fixed key and
            // receives the resolved height, background, current value and style.
            ContentSlot decoration = ComposableLambdas.create(-1152553458, new PrefixAction(resolvedHeight, background, value, style), composer);
            // The last flags forward value's slot and onChange's slot, and move bits 10-12 down to
            // 7-9.
            TextFields.basicTextField(value, onChange, modifier, false, style, keyboardOptions, null, true, 0, 0, transformation, null, cursorBrush, decoration, composer,
                    dirtyAll & 0xe | 0x6000000 | dirtyAll & 0x70 | dirtyAll >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
            // On a skip the raw height argument is kept; the restart block also carries defaults,
            // so a rerun resolves it again.
            resolvedHeight = height;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InputFieldUpdate(value, onChange, modifier, resolvedHeight, background, mono, fontSize, keyboardType, secret, changed, defaults);
        }
    }

    /**
     * Shows a toggle for checked and calls onToggle through a remembered wrapper, using the app's
     * accent and muted colours for the enabled states and colours blended from the scheme for the
     * disabled states.
     */
    public static final void toggle(boolean checked, ClickHandler onToggle, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        composer.startRestartGroup(131735754);
        int dirty;
        // Both parameters are compared only when the caller left their slot empty: 4/2 for checked
        // and 32/16 for onToggle.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // 32 in bits 4-6 means onToggle differs from last time.
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object callback = composer.rememberedValue();
            // The wrapper is rebuilt only on the first composition (EMPTY) or when onToggle
            // changed; otherwise the remembered instance is reused, so the toggle gets the same
            // callback object on each recomposition.
            if (callbackChanged || callback == ComposerEmpty.EMPTY) {
                callback = new ToggleCallback(onToggle, 1);
                composer.updateRememberedValue(callback);
            }
            ValueChangeHandler onCheckedChange = (ValueChangeHandler) callback;
            long checkedThumb = AppColors.onAccent;
            long checkedTrack = AppColors.accent;
            long uncheckedThumb = AppColors.muted;
            long uncheckedTrack = AppColors.inactiveTrack;
            // The icon colours come from the colour scheme by index.
            long checkedIcon = ColorSchemes.color(11, composer);
            long uncheckedIcon = ColorSchemes.color(39, composer);
            // Each disabled colour is the scheme colour at a set alpha, composited over the
            // current scheme's surface, so it is opaque. For example, alpha 0.38 mixes 38% of the
            // colour with 62% of the surface.
            long disabledThumbBase = Color2.withAlpha(ColorSchemes.color(35, composer), 1.0F);
            CompositionLocal localScheme = ColorSchemes.LOCAL;
            long disabledCheckedThumb = Colors.compositeOver(disabledThumbBase, ((ColorScheme) composer.consume(localScheme)).surface);
            long disabledCheckedTrack = Colors.compositeOver(Color2.withAlpha(ColorSchemes.color(18, composer), 0.12F), ((ColorScheme) composer.consume(localScheme)).surface);
            long disabledCheckedBorder = Color2.TRANSPARENT;
            long disabledCheckedIcon = Colors.compositeOver(Color2.withAlpha(ColorSchemes.color(18, composer), 0.38F), ((ColorScheme) composer.consume(localScheme)).surface);
            long disabledUncheckedThumb = Colors.compositeOver(Color2.withAlpha(ColorSchemes.color(18, composer), 0.38F), ((ColorScheme) composer.consume(localScheme)).surface);
            long disabledUncheckedTrack = Colors.compositeOver(Color2.withAlpha(ColorSchemes.color(39, composer), 0.12F), ((ColorScheme) composer.consume(localScheme)).surface);
            long disabledUncheckedBorder = Colors.compositeOver(Color2.withAlpha(ColorSchemes.color(18, composer), 0.12F), ((ColorScheme) composer.consume(localScheme)).surface);
            long disabledUncheckedIcon = Colors.compositeOver(Color2.withAlpha(ColorSchemes.color(39, composer), 0.38F), ((ColorScheme) composer.consume(localScheme)).surface);
            // Only the checked slot is forwarded (dirty & 0xe); the callback passed is the
            // remembered wrapper, not onToggle itself.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false,
                    new ToggleColors(checkedThumb, checkedTrack, checkedTrack, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedThumb, uncheckedIcon,
                            disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon, disabledUncheckedThumb,
                            disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon), composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds onToggle, so a rerun compares it again and rebuilds the
            // wrapper if needed.
            scope.block = new ToggleUpdate(checked, onToggle, changed);
        }
    }

    /**
     * Draws an accent-coloured pill button that scales while pressed, with extra-bold onAccent
     * text centred. Defaults bit 4 means modifier, 8 height and 16 fontSize.
     */
    public static final void textButton(String text, ClickHandler onClick, Modifier modifier, float height, long fontSize, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1349795273);
        // text is compared only when the caller left slot 0 empty; onClick is always compared.
        int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | (composer.changedInstance(onClick) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(height) ? 2048 : 1024;
        }
        int fontSizeDefault = defaults & 0x10;
        if (fontSizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(fontSize) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                // Defaults resolve inside the executing branch: the bare modifier, height 54 and
                // font size 16.
                resolvedModifier = LayoutScope.INSTANCE;
            }
            if (heightDefault != 0) {
                height = 54;
            }
            fontSize = fontSizeDefault != 0 ? TextSizes.fromInt(16) : fontSize;
            // pressable is applied after the height step and before the accent background and
            // horizontal step, with the pill shape; the trailing 4 keeps shape, because only bit 2
            // drops it.
            Modifier padded = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(pressable(androidx.compose.foundation.layout.c_2.d(resolvedModifier,
                    height), onClick, AppShapes.pill, composer, 4), AppColors.accent, Colors.RECTANGLE), 16, 0.0F, 2);
            BoxMeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, padded);
            NodeFactory factory = NodeFactories.constructor;
            // Emit the layout node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.set(composer, NodeFactories.setLocals, locals);
            NodeParam setKeyHash = NodeFactories.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setModifier, materialized);
            // dirty >> 9 & 0x70 moves fontSize's slot from bits 13-15 to 4-6, styledText's
            // fontSize slot. 0x6c00 fills the color and weight slots for the fixed colour and
            // EXTRA_BOLD.
            styledText(text, fontSize, null, AppColors.onAccent, FontWeights.EXTRA_BOLD, 0L, null, false, false, 0, composer, dirty & 0xe | 0x6c00 | dirty >> 9 & 0x70, 996);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved modifier and fontSize together with the
            // defaults mask.
            scope.block = new TextButtonUpdate(text, onClick, resolvedModifier, height, fontSize, changed, defaults);
        }
    }

    /**
     * Shows text at size 13, semi-bold, in the secondary colour, with an 8 step applied to the
     * modifier. Defaults bit 2 means the modifier is defaulted.
     */
    public static final void caption(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(839605657);
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            // Only the modifier slot is compared; text is not checked here.
            dirty = changed | (composer.changed(modifier) ? 32 : 16);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                resolvedModifier = LayoutScope.INSTANCE;
            }
            // 27702 marks the text, fontSize, color and weight slots as fixed. Defaults 992 (bits
            // 0x20 to 0x200) leaves lineHeight, decoration, ltr, mono and maxLines at their
            // defaults, while the modifier is passed explicitly.
            styledText(text, TextSizes.fromInt(13), androidx.compose.foundation.layout.b_2.d(resolvedModifier, 8, 0.0F, 2), AppColors.textSecondary, FontWeights.SEMI_BOLD, 0L, null,
                    false, false, 0, composer, 27702, 992);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(text, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Emits a bordered row on the surface colour with one equal-weight pill per option. The
     * selected pill's background animates to the accent colour, and tapping a pill calls onSelect
     * with its index.
     */
    public static final void segmentedControl(List options, int selected, ValueChangeHandler onSelect, long fontSize, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(-148049515);
        // selected and onSelect are compared here; options and fontSize depend on the caller's
        // bits.
        int dirty = changed | (composer.changedInt(selected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier filled = androidx.compose.foundation.layout.c_2.b(LayoutScope.INSTANCE, 1.0F);
            RoundedShape shape = AppShapes.segment;
            Modifier clipped = Clips.clip(filled, shape);
            long surface = AppColors.surface;
            CornerShape rectangle = Colors.RECTANGLE;
            Modifier bordered = Borders.border(androidx.compose.foundation.a_2.a(clipped, surface, rectangle), 1, AppColors.outline, shape);
            // The same gap of 4 is used both as the inner step around the row and as the spacing
            // between pills.
            float gap = 4;
            Modifier padded = androidx.compose.foundation.layout.b_2.b(bordered, gap);
            MeasurePolicy rowPolicy = Layouts.measurePolicy(Spacing.spacedBy(gap), Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, padded);
            NodeFactory factory = NodeFactories.constructor;
            // Emit the layout node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater.set(composer, NodeFactories.setLocals, locals);
            NodeParam setKeyHash = NodeFactories.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setModifier, materialized);
            // The loop sits in its own replace group, so a varying number of items stays contained
            // between this call and the end(false) below.
            composer.startReplaceGroup(-1297320424);
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // index is negative only after int overflow, past Integer.MAX_VALUE items, and
                // then the helper throws instead of producing a negative index.
                int nextIndex = index + 1;
                if (index < 0) {
                    StdHelpers.throwIndexOverflow();
                    throw null;
                }
                // Each element must be a String; any other type throws ClassCastException here.
                String option = (String) next;
                // A selected value that matches no index, such as -1 or options.size(), leaves
                // every pill unhighlighted.
                boolean isSelected = index == selected;
                // The animation is called once per item in a fixed order, so each pill keeps its
                // own animation state between recompositions.
                State itemColor = ColorAnimations.animateColor(isSelected ? AppColors.accent : Color2.TRANSPARENT, "seg", composer);
                if (!(1.0F > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                // Each pill gets weight 1 with fill, so three options share the width left after
                // two gaps of 4 equally.
                Modifier itemBackground = androidx.compose.foundation.a_2.a(Clips.clip(androidx.compose.foundation.layout.c_2.d(new LayoutWeightElement(1.0F,
                        true), 40), AppShapes.pill), ((Color2) itemColor.getValue()).value, rectangle);
                Role role = new Role(4);
                // The callback is rebuilt when onSelect differs (256 in bits 7-9) or the index at
                // this position changed. Remembered values are read by position, so each iteration
                // reads its own slot.
                boolean callbackChanged = (dirty & 0x380) == 256 | composer.changedInt(index);
                Object callback = composer.rememberedValue();
                if (callbackChanged || callback == ComposerEmpty.EMPTY) {
                    callback = new IndexCallback(index, 3, onSelect);
                    composer.updateRememberedValue(callback);
                }
                // The pill is clickable, with the remembered callback and Role(4).
                Modifier clickable = androidx.compose.foundation.a_2.d(itemBackground, null, role, (ClickHandler) callback, 11);
                BoxMeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.center, false);
                int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionRef itemLocals = composer.currentLocals();
                Modifier itemMaterialized = ModifierFactory.materialize(composer, clickable);
                NodeFactory itemFactory = NodeFactories.constructor;
                // Emit the layout node.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(composer, NodeFactories.setMeasurePolicy, measurePolicy);
                ComposeNodeUpdater.set(composer, NodeFactories.setLocals, itemLocals);
                NodeParam itemSetKeyHash = NodeFactories.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), itemKeyHash)) {
                    TextHelper.applyKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                ComposeNodeUpdater.set(composer, NodeFactories.setModifier, itemMaterialized);
                // 24624 (0x6030) fills the fontSize and weight slots; the selected pill uses
                // onAccent text, the others textStrong.
                styledText(option, fontSize, null, isSelected ? AppColors.onAccent : AppColors.textStrong, FontWeights.SEMI_BOLD, 0L, null, false, false, 0, composer, 24624, 996);
                composer.end(true);
                index = nextIndex;
            }
            // end(false) closes the loop's replace group, and end(true) then closes the row node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SegmentedUpdate(options, selected, onSelect, fontSize, changed);
        }
    }

    /**
     * Emits a column with a clip, background, 1-wide border and padding, spacing its children by
     * spacing, and runs content in it with the column scope. Defaults bits 1, 2, 8, 0x10 and 0x20
     * mark modifier, shape, borderColor, padding and spacing as defaulted.
     */
    public static final void chip(Modifier modifier, Shape shape, long background, long borderColor, PaddingValues padding, float spacing, ContentSlot content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-213779614);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int shapeDefault = defaults & 2;
        Shape resolvedShape;
        if (shapeDefault != 0) {
            dirty |= 0x30;
            resolvedShape = shape;
        } else if ((changed & 0x30) == 0) {
            resolvedShape = shape;
            dirty |= composer.changed(shape) ? 32 : 16;
        } else {
            resolvedShape = shape;
        }
        // 0x180 fills background's slot without a comparison; 0xd80 adds the borderColor slot as
        // well when borderColor is defaulted.
        int dirtyAll = dirty | 0x180;
        int borderDefault = defaults & 8;
        if (borderDefault != 0) {
            dirtyAll = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.changedLong(borderColor) ? 2048 : 1024;
        }
        int paddingDefault = defaults & 0x10;
        PaddingValues resolvedPadding;
        if (paddingDefault != 0) {
            dirtyAll |= 0x6000;
            resolvedPadding = padding;
        } else if ((changed & 0x6000) == 0) {
            resolvedPadding = padding;
            dirtyAll |= composer.changed(padding) ? 16384 : 8192;
        } else {
            resolvedPadding = padding;
        }
        int spacingDefault = defaults & 0x20;
        if (spacingDefault != 0) {
            dirtyAll |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changedFloat(spacing) ? 131072 : 65536;
        }
        // content is compared unless the caller filled bits 19-20.
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        Modifier resolvedModifier;
        // 0x92493 tests bit 0 plus the low bits of slots 0 to 6; 599186 is 0x92492, the
        // all-unchanged value.
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            if (modifierDefault != 0) {
                resolvedModifier = LayoutScope.INSTANCE;
            } else {
                resolvedModifier = modifier;
            }
            if (shapeDefault != 0) {
                // Defaults resolve here: the card shape, the outline colour, padding 18 on all
                // sides and spacing 14.
                resolvedShape = AppShapes.card;
            }
            background = AppColors.surface;
            if (borderDefault != 0) {
                borderColor = AppColors.outline;
            }
            if (paddingDefault != 0) {
                float inset = 18;
                resolvedPadding = new PaddingValues(inset, inset, inset, inset);
            }
            if (spacingDefault != 0) {
                spacing = 14;
            }
            // The same resolved shape is used for both the clip and the border, so the border
            // follows the clipped corners.
            Modifier padded = androidx.compose.foundation.layout.b_2.a(Borders.border(androidx.compose.foundation.a_2.a(Clips.clip(resolvedModifier,
                    resolvedShape), background, Colors.RECTANGLE), 1, borderColor, resolvedShape), resolvedPadding);
            SpacedArrangement arrangement = Spacing.spacedBy(spacing);
            // content's slot sits at bits 19-21; shifting right by 9 and then by 6 brings it to
            // bits 4-6. Example: unchanged content (bit 19, 524288) becomes 1024, then 16, and
            // with the scope bits the flags are 22.
            int contentFlags = dirtyAll >> 9 & 0x1c00;
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(arrangement, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, padded);
            NodeFactory factory = NodeFactories.constructor;
            // Emit the layout node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.set(composer, NodeFactories.setLocals, locals);
            NodeParam setKeyHash = NodeFactories.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setModifier, materialized);
            Integer flags = contentFlags >> 6 & 0x70 | 6;
            content.invokeWith(ColumnScopeInstance.INSTANCE, composer, flags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On a skip the restart block gets the caller's modifier rather than a resolved one,
            // and defaults lets a rerun resolve it again.
            resolvedModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipUpdate(resolvedModifier, resolvedShape, background, borderColor, resolvedPadding, spacing, content, changed, defaults);
        }
    }

    /**
     * Resolves defaults for every parameter except text and fontSize, builds a style that carries
     * only the font family and an ltr-dependent value, and passes everything else to
     * BasicTextField.text as separate arguments. Defaults bits 4, 8, 0x10, 0x20, 0x40, 0x80, 0x100
     * and 0x200 map to modifier, color, weight, lineHeight, decoration, ltr, mono and maxLines.
     */
    public static final void styledText(String text, long fontSize, Modifier modifier, long color, FontWeights weight, long lineHeight, TextDecoration decoration,
            boolean ltr, boolean mono, int maxLines, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-1951513409);
        int dirty;
        // Slots are laid out 3 bits apart in parameter order: text at bits 1-3, fontSize 4-6,
        // modifier 7-9, color 10-12, weight 13-15, lineHeight 16-18, decoration 19-21, ltr 22-24,
        // mono 25-27 and maxLines 28-30.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(fontSize) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(color) ? 2048 : 1024;
        }
        int weightDefault = defaults & 0x10;
        FontWeights resolvedWeight;
        if (weightDefault != 0) {
            dirty |= 0x6000;
            resolvedWeight = weight;
        } else if ((changed & 0x6000) == 0) {
            resolvedWeight = weight;
            dirty |= composer.changed(weight) ? 16384 : 8192;
        } else {
            resolvedWeight = weight;
        }
        int lineHeightDefault = defaults & 0x20;
        if (lineHeightDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedLong(lineHeight) ? 131072 : 65536;
        }
        int decorationDefault = defaults & 0x40;
        if (decorationDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(decoration) ? 1048576 : 524288;
        }
        int ltrDefault = defaults & 0x80;
        if (ltrDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(ltr) ? 8388608 : 4194304;
        }
        int monoDefault = defaults & 0x100;
        if (monoDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(mono) ? 67108864 : 33554432;
        }
        int maxLinesDefault = defaults & 0x200;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInt(maxLines) ? 536870912 : 268435456;
        }
        TextDecoration resolvedDecoration;
        // The body is skipped only when all ten slots read "unchanged" and bit 0 is clear;
        // 306783378 is 0x12492492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (modifierDefault != 0) {
                resolvedModifier = LayoutScope.INSTANCE;
            }
            if (colorDefault != 0) {
                // A defaulted color becomes AppColors.text, a defaulted weight NORMAL and a
                // defaulted lineHeight unspecified.
                color = AppColors.text;
            }
            if (weightDefault != 0) {
                resolvedWeight = FontWeights.NORMAL;
            }
            lineHeight = lineHeightDefault != 0 ? TextUnitValues.UNSPECIFIED : lineHeight;
            if (decorationDefault != 0) {
                resolvedDecoration = null;
            } else {
                resolvedDecoration = decoration;
            }
            if (ltrDefault != 0) {
                ltr = false;
            }
            if (monoDefault != 0) {
                mono = false;
            }
            // A defaulted maxLines becomes Integer.MAX_VALUE, so the line count is not limited.
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            TextStyle style;
            style = new TextStyle(0L, 0L, null, mono ? AppFonts.mono : AppFonts.regular, 0L, 0, !ltr ? 3 : 1, 0L, 16711647);
            // The first mask moves modifier (bits 7-9) to 4-6, color (10-12) to 7-9, fontSize
            // (4-6) to 10-12, weight (13-15) to 16-18 and decoration (19-21) to 28-30. The second
            // moves lineHeight (16-18) to 1-3 and maxLines (28-30) to 10-12.
            int shifted = dirty >> 3;
            BasicTextField.text(text, resolvedModifier, color, fontSize, resolvedWeight, 0L, resolvedDecoration, lineHeight, 0, false, maxLines, 0, style, composer,
                    dirty & 0xe | shifted & 0x70 | shifted & 0x380 | dirty << 6 & 0x1c00 | dirty << 3 & 0x70000 | dirty << 9 & 0x70000000,
                    dirty >> 15 & 0xe | dirty >> 18 & 0x1c00, 55760);
        } else {
            composer.skipToGroupEnd();
            // On a skip the decoration argument is kept as passed; defaults travels with it so a
            // rerun resolves it again.
            resolvedDecoration = decoration;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledTextUpdate(text, fontSize, resolvedModifier, color, resolvedWeight, lineHeight, resolvedDecoration, ltr, mono, maxLines, changed, defaults);
        }
    }

    /**
     * Emits a column that takes the remaining width in its row, with children 2 apart: the title
     * in semi-bold, and below it the subtitle at 12.5 in the secondary colour when subtitle is
     * non-null.
     */
    public static final void titleWithSubtitle(String title, String subtitle, long fontSize, Composer composer, int changed) {
        composer.startRestartGroup(-1086287339);
        // 0xc00 fills the fontSize slot, so only title and subtitle can cause the body to run.
        int dirty = changed | 0xc00;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            fontSize = TextSizes.fromInt(15);
            Modifier weighted = RowWeight.fill(LayoutScope.INSTANCE);
            ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Spacing.spacedBy(2), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, weighted);
            NodeFactory factory = NodeFactories.constructor;
            // Emit the layout node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.set(composer, NodeFactories.setLocals, locals);
            NodeParam setKeyHash = NodeFactories.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setModifier, materialized);
            // Defaults 1004 sets bits 4, 8 and 0x20 to 0x200, so modifier, color (which becomes
            // AppColors.text) and the trailing options are defaulted, while the weight is
            // SEMI_BOLD. 24630 marks the text, fontSize and weight slots as fixed.
            styledText(title, fontSize, null, 0L, FontWeights.SEMI_BOLD, 0L, null, false, false, 0, composer, 24630, 1004);
            // Separate replace-group keys keep the subtitle-present and subtitle-absent layouts
            // distinct when subtitle switches between null and text.
            if (subtitle != null) {
                composer.startReplaceGroup(-326029684);
                // Defaults 1012 adds bit 0x10, so the subtitle's weight falls back to NORMAL; 3126
                // marks the text, fontSize and color slots.
                styledText(subtitle, TextSizes.fromDouble(12.5), null, AppColors.textSecondary, null, 0L, null, false, false, 0, composer, 3126, 1012);
            } else {
                composer.startReplaceGroup(-1522683689);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleUpdate(title, subtitle, fontSize, changed, 0);
        }
    }

    // Scales the element down slightly while it is pressed.
    public static final Modifier pressable(Modifier modifier, ClickHandler onClick, Shape shape, Composer composer, int defaults) {
        // Both null checks fire before any remembered value is read, so a null argument fails
        // without touching composition state.
        Intrinsics.checkNotNullParameter(modifier, "$this$pressable");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Defaults bit 2 discards shape, and the modifier is then returned without a clip;
        // textButton passes 4, so its pill shape is kept.
        if ((defaults & 2) != 0) {
            shape = null;
        }
        // Three remembered values are read in a fixed order: the interaction source, the pressed
        // flag and the observer. Reordering or making any of these reads conditional would hand
        // each slot another one's value.
        Object rememberedSource = composer.rememberedValue();
        Empty empty = ComposerEmpty.EMPTY;
        if (rememberedSource == empty) {
            rememberedSource = new MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
        Object rememberedPressed = composer.rememberedValue();
        if (rememberedPressed == empty) {
            rememberedPressed = ComposeNodeUpdater.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedPressed);
        }
        State pressed = (BooleanState) rememberedPressed;
        Object rememberedObserver = composer.rememberedValue();
        if (rememberedObserver == empty) {
            rememberedObserver = new PressObserver(interactionSource, pressed, null, 16);
            composer.updateRememberedValue(rememberedObserver);
        }
        // The observer runs as an effect keyed on interactionSource, the same source later given
        // to the clickable step.
        ComposeNodeUpdater.effect(composer, (EffectHandler) rememberedObserver, interactionSource);
        // The scale target is 0.96 while pressed and 1.0 otherwise; a 54-high button therefore
        // heads toward about 51.84 during a press.
        State scale = FloatAnimations.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.96F : 1.0F, null, composer, 3072, 22);
        boolean scaleChanged = composer.changed(scale);
        Object rememberedScale = composer.rememberedValue();
        // The scale wrapper is rebuilt only when the State object itself changes, not on every
        // value tick.
        if (scaleChanged || rememberedScale == empty) {
            rememberedScale = new PressableScale(scale, 0);
            composer.updateRememberedValue(rememberedScale);
        }
        // The remembered PressableScale is passed to the androidx.compose.ui.graphics helper
        // together with the incoming modifier.
        Modifier scaled = androidx.compose.ui.graphics.a_2.a(modifier, (ValueChangeHandler) rememberedScale);
        Modifier clipped = shape != null ? Clips.clip(scaled, shape) : scaled;
        // The clickable step gets the shared interaction source, a bounded ripple with a NaN
        // radius and unspecified colour, Role(0) and onClick.
        return androidx.compose.foundation.a_2.c(clipped, interactionSource, Ripples.ripple(true, Float.NaN, Color2.UNSPECIFIED), new Role(0), onClick);
    }

    // The screens call these components under other names; each is the component above.

    public static final void text(String text, long fontSize, Modifier modifier, long color, FontWeights weight, long lineHeight, TextDecoration decoration,
            boolean ltr, boolean mono, int maxLines, Composer composer, int changed, int defaults) {
        styledText(text, fontSize, modifier, color, weight, lineHeight, decoration, ltr, mono, maxLines, composer, changed, defaults);
    }

    public static final void AppText(String text, long fontSize, Modifier modifier, long color, FontWeights weight, long lineHeight, TextDecoration decoration,
            boolean ltr, boolean mono, int maxLines, Composer composer, int changed, int defaults) {
        styledText(text, fontSize, modifier, color, weight, lineHeight, decoration, ltr, mono, maxLines, composer, changed, defaults);
    }

    /**
     * Same result as toDigitsText for any value, including its null check.
     */
    public static final String localizeDigits(Object value) {
        return toDigitsText(value);
    }

    /**
     * The defaults mask passes through unchanged, so bit 1 still means modifier, 2 shape, 8
     * borderColor, 0x10 padding and 0x20 spacing.
     */
    public static final void card(Modifier modifier, Shape shape, long background, long borderColor, PaddingValues padding, float spacing, ContentSlot content,
            Composer composer, int changed, int defaults) {
        chip(modifier, shape, background, borderColor, padding, spacing, content, composer, changed, defaults);
    }

    /**
     * Has no defaults mask; changed goes straight to header.
     */
    public static final void cardColumn(Modifier modifier, ContentSlot content, Composer composer, int changed) {
        header(modifier, content, composer, changed);
    }

    public static final void sectionTitle(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        caption(text, modifier, composer, changed, defaults);
    }

    /**
     * Both iconBadge and iconTile render exactly the same tile as icon, with the same defaults
     * bits.
     */
    public static final void iconBadge(DeviceType type, float size, float iconSize, float strokeWidth, Composer composer, int changed, int defaults) {
        icon(type, size, iconSize, strokeWidth, composer, changed, defaults);
    }

    public static final void iconTile(DeviceType type, float size, float iconSize, float strokeWidth, Composer composer, int changed, int defaults) {
        icon(type, size, iconSize, strokeWidth, composer, changed, defaults);
    }

    public static final void statusPill(String text, long color, long background, Composer composer, int changed) {
        label(text, color, background, composer, changed);
    }

    public static final void segmented(List options, int selected, ValueChangeHandler onSelect, long fontSize, Composer composer, int changed) {
        segmentedControl(options, selected, onSelect, fontSize, composer, changed);
    }

    public static final void progressBar(float progress, long color, Modifier modifier, float height, long trackColor, Composer composer, int changed) {
        panel(progress, color, modifier, height, trackColor, composer, changed);
    }

    /**
     * The defaults bits keep textButton's meaning: 4 modifier, 8 height and 16 fontSize.
     */
    public static final void primaryButton(String text, ClickHandler onClick, Modifier modifier, float height, long fontSize, Composer composer, int changed,
            int defaults) {
        textButton(text, onClick, modifier, height, fontSize, composer, changed, defaults);
    }

    public static final void loginCard(ContentSlot content, Composer composer, int changed) {
        banner(content, composer, changed);
    }

    public static final void InputField(String value, ValueChangeHandler onChange, Modifier modifier, float height, long background, boolean mono, long fontSize,
            int keyboardType, boolean secret, Composer composer, int changed, int defaults) {
        inputField(value, onChange, modifier, height, background, mono, fontSize, keyboardType, secret, composer, changed, defaults);
    }

    public static final void ValueRow(DeviceType type, String title, String subtitle, String value, ClickHandler onClick, Composer composer, int changed) {
        settingsRow(type, title, subtitle, value, onClick, composer, changed);
    }

    /**
     * Both int masks go straight to FlagIcons.Icon, so the caller must lay them out the way that
     * method reads them.
     */
    public static final void AppIcon(AppIcon icon, float iconSize, long tint, Modifier modifier, float strokeWidth, String description, Composer composer,
            int changed, int changed1) {
        FlagIcons.Icon(icon, iconSize, tint, modifier, strokeWidth, description, composer, changed, changed1);
    }
}
