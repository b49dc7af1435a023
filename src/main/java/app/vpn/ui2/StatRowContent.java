/*
 * Draws one statistic block inside a SurfaceCard column: a top row with an icon and a muted label,
 * then a bottom-aligned row with the value in large strong text followed by an optional faint
 * hint. The composition runtime calls invoke with the column scope, the Composer and change flags.
 * Each row is emitted as a reusable layout node. Its measure policy, locals, key hash and modifier
 * are set before its children are emitted and the node is closed.
 */
package app.vpn.ui2;

import app.ui.components.ComponentsKt;
import app.ui.components.DeviceType;
import app.ui.components.FlagIcons;

import app.ui.text.FontWeights;

import functions.Function3;

import helpers.TextHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import layout.ColumnScope;
import layout.Layouts;
import layout.MeasurePolicy;
import layout.Spacing;

import node.ComposeNodeCompanion;
import node.NodeFactories;
import node.NodeFactory;
import node.NodeParam;

import runtime.ComposeNodeUpdater;
import runtime.Composer;
import runtime.CompositionRef;

import app.ui.theme.ColorPalette;

import ui.Alignments;
import ui.EmptyModifier;
import app.ui.modifier.Modifier;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import app.ui.units.SizeUnits;

/**
 * The fields hold the content captured when the block is built and are final, so invoke shows the
 * same texts on every recomposition and different content needs a new instance.
 */
public final class StatRowContent implements Function3 {
    public final DeviceType icon;
    public final String label;
    public final String value;
    public final String hint;

    public StatRowContent(DeviceType icon, String label, String value, String hint) {
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.hint = hint;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        final ColumnScope surfaceCard = (ColumnScope) p1;
        final Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        Intrinsics.checkNotNullParameter(surfaceCard, "$this$SurfaceCard");
        // The composer decides from the flag bits whether the body has to run; when it does not,
        // the else branch jumps to the group end and keeps the earlier output.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Icon and label row
            final VerticalAlignment iconRowAlignment = Alignments.CENTER_VERTICALLY;
            final MeasurePolicy rowPolicy = Layouts.rowMeasurePolicy(Spacing.spacedBy(6), iconRowAlignment, composer, 54);
            final int keyHash = Long.hashCode(composer.compositeKeyHash);
            final CompositionRef locals = composer.currentLocals();
            final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            final Modifier modifier = ModifierFactory.materialize(composer, emptyModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            final NodeFactory constructor = NodeFactories.CONSTRUCTOR;
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused. The setters below must come after this step so they
            // apply to that node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final NodeParam setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            final NodeParam setLocals = NodeFactories.SET_LOCALS;
            ComposeNodeUpdater.set(composer, setLocals, locals);
            final NodeParam setKeyHash = NodeFactories.SET_KEY_HASH;
            // The key hash is written only on first insertion or when the remembered value
            // differs, so an unchanged hash costs no write on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            final NodeParam setModifier = NodeFactories.SET_MODIFIER;
            ComposeNodeUpdater.set(composer, setModifier, modifier);
            final long mutedColor = ColorPalette.MUTED;
            FlagIcons.Icon(this.icon, 15, mutedColor, null, 2.0f, null, composer, 25008, 40);
            ComponentsKt.styledText(this.label, SizeUnits.sp(12), null, mutedColor, null, 0L, null, false, false, 0, composer, 3120, 1012);
            // Closes the icon row node, which makes the value row below a sibling of it rather
            // than a child.
            composer.end(true);
            // Value and hint row
            final Modifier rowModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 26);
            final VerticalAlignment valueRowAlignment = Alignments.BOTTOM;
            final MeasurePolicy valuePolicy = Layouts.rowMeasurePolicy(Spacing.spacedBy(4), valueRowAlignment, composer, 54);
            final int valueKeyHash = Long.hashCode(composer.compositeKeyHash);
            final CompositionRef valueLocals = composer.currentLocals();
            final Modifier valueModifier = ModifierFactory.materialize(composer, rowModifier);
            // Same node sequence as the icon row, reusing the constructor and the setter
            // parameters fetched above.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, setMeasurePolicy, valuePolicy);
            ComposeNodeUpdater.set(composer, setLocals, valueLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), valueKeyHash)) {
                TextHelper.applyKeyHash(valueKeyHash, composer, valueKeyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composer, setModifier, valueModifier);
            ComponentsKt.styledText(this.value, SizeUnits.sp(17), null, 0L, FontWeights.STRONG, 0L, null, false, false, 1, composer, 805330992, 492);
            final String hintText = this.hint;
            // An empty hint emits nothing, but the else branch still opens a group under a
            // different key. Both branches are therefore closed by the same end(false), and their
            // slot contents stay apart when the hint switches between empty and non-empty.
            if (hintText.length() > 0) {
                composer.startReplaceGroup(58109289);
                ComponentsKt.styledText(hintText, SizeUnits.sp(11),
                        androidx.compose.foundation.layout.b_2.f(emptyModifier, 0.0F, 0.0F, 0.0F, 3, 7),
                        ColorPalette.FAINT, FontWeights.REGULAR, 0L, null, true, false, 0, composer, 12610992, 864);
            }
            else {
                composer.startReplaceGroup(1784347168);
            }
            composer.end(false);
            // Closes the value row node, after the hint group has been closed inside it.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
