/*
 * Builds the box that wraps a text field's inner content and emits it as one layout node. It
 * chains size, clip, fill, border and padding into one modifier. It then creates or reuses the
 * node, sets its measure policy, locals, key hash and modifier, and calls the inner text field
 * inside it. The node is opened and closed within the same invoke.
 */
package app.ui.components;

import app.theme.AppShapes;
import app.ui.modifier.Modifier;
import draw.Borders;
import draw.Clips;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import measure.BoxMeasurePolicy;
import node.NodeFactories;
import node.NodeFactory;
import node.NodeParam;
import noticeJob.Alignments;
import noticeJob.LayoutScope;
import noticeJob.ModifierFactory;
import redeemError.Boxes;
import runtime.ComposeNodeUpdater;
import runtime.Composer;
import runtime.CompositionRef;
import store.Colors;
import text.TextStyle;
import textinput.TextHelper;
import theme.AppColors;

/**
 * Decoration box of {@link ComponentsKt#inputField}: a full-width field of the given height on the field colour,
 * outlined in {@code background} (the callers pass either the field colour, so the outline vanishes, or a state colour
 * meant as the border), with 14 units of horizontal padding, holding the inner text field.
 */
public final class PrefixAction implements Function3 {
    public final float height;
    public final long background;
    public final String value;
    public final TextStyle style;

    public PrefixAction(float height, long background, String value, TextStyle style) {
        this.height = height;
        this.background = background;
        this.value = value;
        this.style = style;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Function2 inner = (Function2) innerTextField;
        int dirty = changed;
        // When the caller gives no information about the inner lambda, dirty records 4 if the
        // composer sees a different instance and 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(inner) ? 4 : 2;
        }
        // The body runs when the low bit is set, or when dirty masked with 0x13 is not exactly 18.
        // For example, changed 16 with the same inner lambda gives dirty 18, so 18 & 0x13 is 18,
        // and shouldExecute gets 0 and false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(LayoutScope.INSTANCE, 1.0F), height);
            Modifier filled = androidx.compose.foundation.a_2.a(Clips.clip(sized, AppShapes.field), AppColors.fieldBackground, Colors.RECTANGLE);
            // Padding comes last in the chain, so the inner text sits 14 units inside the border
            // while the clip, fill and border span the full box.
            Modifier framed = androidx.compose.foundation.layout.b_2.d(Borders.border(filled, 1, background, AppShapes.field), 14, 0.0F, 2);
            BoxMeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.center, false);
            // The compound key hash is a long; Long.hashCode folds it into the int stored on the
            // node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionRef locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, framed);
            NodeFactory factory = NodeFactories.constructor;
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; otherwise the node
            // already in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.set(composer, NodeFactories.setLocals, locals);
            NodeParam setKeyHash = NodeFactories.setKeyHash;
            // The key hash is written when the node is new or the remembered value differs, so an
            // unchanged hash is not reapplied.
            if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composer, NodeFactories.setModifier, materialized);
            // The inner text field gets dirty masked with 0xe. That keeps bits 2, 4 and 8 and
            // drops the low bit and anything above.
            inner.invoke(composer, Integer.valueOf(dirty & 0xe));
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
