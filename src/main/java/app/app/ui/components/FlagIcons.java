/*
 * Draws the app's small graphics as composables: a bordered country flag, a line or filled icon
 * built from path strings, and a logo from a lazily built vector. CountryFlag emits a box node
 * whose canvas draw callback is remembered per code. drawFlag paints a flag chosen by its code on
 * a 36 x 24 grid, built from drawRect, drawCircle, drawPath and the two stripe helpers. Each
 * composable opens a restart group and folds argument changes into a dirty mask to decide whether
 * to run or skip. On exit it stores a restart object holding its arguments so a later
 * recomposition can call it again. The lowercase functions at the end forward to the composables
 * with the same arguments.
 */
package app.ui.components;

import store.Shape;
import codeDaysLeft.Shapes;

import deviceInfo.PathBuilder;

import app.vpn.ui.DispatchLambda;

import drawscope.DrawScope;
import drawscope.DrawStyles;

import app.ui.dialog.ClipEffects;
import foundation.DialogViews;

import functions.UnaryCallback;

import lambdas.InitializerLambda;

import layout.BoxMeasurePolicy;
import layout.ContentScales;

import node.NodeFactories;
import node.NodeFactory;
import node.NodeParam;

import nodes.TextHelper;

import noticeJob.Alignment;
import noticeJob.Alignments;
import noticeJob.EmptyModifier;
import app.ui.modifier.Modifier;
import noticeJob.ModifierFactory;

import redeemError.Surface;

import refreshJob.Icon;

import runtime.ComposeNodeUpdater;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionRef;
import runtime.RecomposeScope;

import store.Color2;
import store.Colors;
import graphics.GraphicsPath;
import store.Paths;
import store.SolidBrush;

import java.util.ArrayList;
import java.util.Iterator;

import vector.PathParser;
import vector.VectorBuilder;
import vector.VectorImage;
import vector.VectorSupport;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlagIcons {
    /**
     * Created on the first getValue and then reused by every Logo call, so the vector is built at
     * most once rather than on each recomposition.
     */
    public static final Lazy placeholderPainter = LazyKt.lazy(new InitializerLambda(9));

    /**
     * A null code fails checkNotNullParameter at once. Bit 4 of changed1 marks the modifier as
     * defaulted, and then the empty modifier is used in its place.
     */
    public static final void CountryFlag(final String code, final float size, Modifier modifier, Composer composerImpl, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(code, "code");
        composerImpl.startRestartGroup(4270209);
        final int modifierDefaulted = changed1 & 4;
        int dirty;
        // A defaulted modifier gets the 384 bits forced on, so it is never compared; otherwise
        // changedObject picks 256 for a changed modifier and 128 for an unchanged one.
        if (modifierDefaulted != 0) {
            dirty = changed | 384;
        } else {
            dirty = (composerImpl.changedObject(modifier) ? 256 : 128) | changed;
        }
        Modifier usedModifier;
        // shouldExecute gets bit 1 of dirty and whether dirty & 147 differs from 146; when it
        // declines, skipToGroupEnd keeps the group's earlier content and the caller's modifier
        // goes into the restart block.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            final EmptyModifier layoutScopeInstance = EmptyModifier.INSTANCE;
            if (modifierDefaulted != 0) {
                usedModifier = layoutScopeInstance;
            } else {
                usedModifier = modifier;
            }
            final Modifier sizedModifier = androidx.compose.foundation.layout.c_2.h(usedModifier, size);
            final Shape shape = Shapes.DEFAULT;
            // The clip and the border share the default shape; the border is 1 wide, in the
            // outline color at 0.16 alpha.
            final Modifier framedModifier = DialogViews.border(ClipEffects.clip(sizedModifier, shape), 1, Color2.copyWithAlpha(Color2.OUTLINE_COLOR, 0.16f), shape);
            final BoxMeasurePolicy measurePolicy = Surface.rememberMeasurePolicy(Alignments.TOP_START, false);
            // The compound key hash, the current locals and the materialized modifier are gathered
            // before the node is opened, then written into it by the setters below.
            final int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            final CompositionRef compositionRef = composerImpl.currentLocals();
            final Modifier modifier2 = ModifierFactory.materialize(composerImpl, framedModifier);
            final NodeFactory factory = NodeFactories.CONSTRUCTOR;
            composerImpl.startReusableNode();
            // On first composition a new node is built from the constructor factory; on later
            // passes the existing node is reused and only the setters update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, NodeFactories.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, NodeFactories.SET_LOCALS, compositionRef);
            final NodeParam setKeyHash = NodeFactories.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash on recomposition causes no write.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                TextHelper.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeNodeUpdater.set(composerImpl, NodeFactories.SET_MODIFIER, modifier2);
            // The canvas modifier is built from the empty modifier and size alone; the caller's
            // modifier was already applied to the outer box above.
            final Modifier canvasModifier = androidx.compose.foundation.layout.c_2.h(layoutScopeInstance, size);
            // The draw callback is remembered per composition slot and rebuilt when the code
            // changes, so a recomposition with another country draws that country's flag.
            boolean codeChanged = composerImpl.changed(code);
            Object drawCallback = composerImpl.rememberedValue();
            // EMPTY marks a slot that has never held a value, so the first composition also builds
            // the callback.
            if (codeChanged || drawCallback == ComposerEmpty.EMPTY) {
                drawCallback = new DispatchLambda(18, code);
                composerImpl.updateRememberedValue(drawCallback);
            }
            ClipEffects.canvas(canvasModifier, (UnaryCallback) drawCallback, composerImpl, 0);
            // Pairs with startReusableNode above.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        final RecomposeScope recomposeScopeImpl = composerImpl.endRestartGroup();
        // When a scope is returned, the block keeps the arguments, with the modifier actually
        // used, so a later recomposition can rerun CountryFlag with the same inputs.
        if (recomposeScopeImpl != null) {
            recomposeScopeImpl.block = new CountryFlagRestart(code, size, usedModifier, changed, changed1);
        }
    }

    /**
     * A null icon fails checkNotNullParameter. Bit 16 of changed1 defaults strokeWidth to 1.8 and
     * bit 32 defaults description to null.
     */
    public static final void Icon(final AppIcon icon, final float iconSize, final long tint, Modifier modifier, float strokeWidth, String description, Composer composerImpl, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        composerImpl.startRestartGroup(-698959774);
        int dirty = changed;
        // Each argument is compared only when the caller left its bits clear; a changed value sets
        // the higher bit of its pair (4, 32, 256) and an unchanged one the lower bit (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changedInt(icon.ordinal()) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedFloat(iconSize) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedLong(tint) ? 256 : 128;
        }
        // The modifier argument is never compared; it is always treated as unchanged.
        dirty |= 3072;
        // A defaulted stroke width or description gets fixed bits (27648, 196608) instead of a
        // comparison, so its change state comes from the default rather than from the value
        // passed.
        if ((changed1 & 16) != 0) {
            dirty |= 27648;
        } else if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedFloat(strokeWidth) ? 16384 : 8192;
        }
        if ((changed1 & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedObject(description) ? 131072 : 65536;
        }
        Modifier usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            if ((changed1 & 16) != 0) {
                strokeWidth = 1.8f;
            }
            if ((changed1 & 32) != 0) {
                description = null;
            }
            // The vector is rebuilt only when the icon or the stroke width compared as changed,
            // the two inputs to its paths; size and tint are applied at render time, so a new tint
            // reuses the cached vector. Example: dirty & 14 equal to 4 means the icon's ordinal
            // changed.
            final boolean invalid = (dirty & 14) == 4 | (57344 & dirty) == 16384;
            Object o = composerImpl.rememberedValue();
            if (invalid || o == ComposerEmpty.EMPTY) {
                final VectorBuilder path_ = new VectorBuilder(icon.name(), 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // Path strings are parsed in order; filled icons use PATH_COLOR as fill with no
                // stroke, and outline icons use it as a stroke of strokeWidth, so the stroke width
                // only shows on outline icons.
                for (String pathData : icon.paths) {
                    if (icon.filled) {
                        VectorBuilder.addPath(path_, PathParser.parse(pathData), new SolidBrush(Color2.PATH_COLOR), null, 0.0f, 16374);
                    } else {
                        VectorBuilder.addPath(path_, PathParser.parse(pathData), null, new SolidBrush(Color2.PATH_COLOR), strokeWidth, 15454);
                    }
                }
                o = path_.build();
                composerImpl.updateRememberedValue(o);
            }
            final VectorImage vector = (VectorImage) o;
            final EmptyModifier layoutScopeInstance = EmptyModifier.INSTANCE;
            // The last argument repacks dirty bits for render: tint's bits shift left 3 into the
            // 7168 mask, and description's bits 65536 and 131072 shift right 12 to 16 and 32.
            Icon.render(vector, description, androidx.compose.foundation.layout.c_2.h(layoutScopeInstance, iconSize), tint, composerImpl, (dirty << 3) & 7168 | ((dirty >> 12) & 112));
            usedModifier = layoutScopeInstance;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        final RecomposeScope recomposeScopeImpl = composerImpl.endRestartGroup();
        if (recomposeScopeImpl != null) {
            recomposeScopeImpl.block = new IconRestart(icon, iconSize, tint, usedModifier, strokeWidth, description, changed, changed1);
        }
    }

    public static final void Logo(float size, Modifier modifier2, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(2009372123);
        // ORing 48 into changed sets the modifier's bits, so the modifier is never compared.
        final int dirty = changed | 48;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            final VectorImage vector = (VectorImage) placeholderPainter.getValue();
            final EmptyModifier layoutScopeInstance = EmptyModifier.INSTANCE;
            final Alignment center = Alignments.CENTER;
            final Modifier sizedModifier = androidx.compose.foundation.layout.c_2.h(layoutScopeInstance, size);
            // The shared vector is turned into a remembered painter and drawn centered with
            // ContentScales.FIT.
            DialogViews.image(VectorSupport.rememberPainter(vector, composerImpl), sizedModifier, center, ContentScales.FIT, composerImpl, 56);
            modifier2 = layoutScopeInstance;
        } else {
            composerImpl.skipToGroupEnd();
        }
        final RecomposeScope recomposeScopeImpl = composerImpl.endRestartGroup();
        if (recomposeScopeImpl != null) {
            recomposeScopeImpl.block = new LogoRestart(size, modifier2, changed);
        }
    }

    // The center is passed as both coordinates packed into one long.
    public static final void drawCircle(DrawScope scope, final float x, final float y, final float radiusDp, final long argb) {
        // ORing in the alpha byte makes any RGB value opaque, e.g. 0xBC002D becomes 0xFFBC002D; y
        // is masked to 32 bits so its sign bits cannot spill into the upper half that holds x.
        DrawScope.drawCircleDefault(scope, Colors.fromArgb(argb | 0xff000000L), radiusDp, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, null, 120);
    }

    // Draws the flag for a two-letter country code on a 36 x 24 area; unknown codes draw nothing.
    public static final void drawFlag(final DrawScope scope, final String code) {
        // Matching is exact and case-sensitive, so "US" draws nothing, and a null code makes the
        // string switch throw NullPointerException. These boxed values are shared by several
        // coordinate lists below.
        final Float five = 5.0f;
        final Float fourPointEight = 4.8f;
        final Float sevenPointFour = 7.4f;
        switch (code) {
            case "us": {
                // Bands of height 1.85 go over a white field at seven tops about 3.69 apart, then
                // the 15.2 x 12.92 canton covers the upper left and with it the top bands' left
                // ends.
                drawRect(scope, 0f, 0f, 36f, 24f, 0xFFFFFFL);
                final Iterator stripeTops = CollectionsKt.listOf(new Float[]{0f, 3.69f, 7.38f, 11.08f, 14.77f, 18.46f, 22.15f}).iterator();
                while (stripeTops.hasNext()) {
                    drawRect(scope, 0f, ((Number) stripeTops.next()).floatValue(), 36f, 1.85f, 0xB22234L);
                }
                drawRect(scope, 0f, 0f, 15.2f, 12.92f, 0x3C3B6EL);
                // The dots have radius 0.55 in a staggered grid: rows 2.2 and 7.4 get five
                // columns, rows 4.8 and 10 get four columns set between them, for 2 x 5 + 2 x 4 =
                // 18 dots.
                for (final Iterator rows = CollectionsKt.listOf(new Float[]{2.2f, sevenPointFour}).iterator(); rows.hasNext();) {
                    final float rowY = ((Number) rows.next()).floatValue();
                    final Iterator columns = CollectionsKt.listOf(new Float[]{2f, fourPointEight, 7.6f, 10.4f, 13.2f}).iterator();
                    while (columns.hasNext()) {
                        drawCircle(scope, ((Number) columns.next()).floatValue(), rowY, 0.55f, 0xFFFFFFL);
                    }
                }
                final Iterator offsetRows = CollectionsKt.listOf(new Float[]{fourPointEight, 10f}).iterator();
                while (offsetRows.hasNext()) {
                    final float rowY = ((Number) offsetRows.next()).floatValue();
                    final Iterator offsetColumns = CollectionsKt.listOf(new Float[]{3.4f, 6.2f, 9f, 11.8f}).iterator();
                    while (offsetColumns.hasNext()) {
                        drawCircle(scope, ((Number) offsetColumns.next()).floatValue(), rowY, 0.55f, 0xFFFFFFL);
                    }
                }
                break;
            }
            case "gb": {
                // Layering is ordered: wide white diagonals, thin red diagonals on top, then a
                // 7.2-wide white cross and a 4.8-wide red cross, both centered on 18, 12 (14.4 +
                // 3.6 = 18, 9.6 + 2.4 = 12).
                drawRect(scope, 0f, 0f, 36f, 24f, 0x012169L);
                final Pair[] crossDefinitions = new Pair[2];
                final Long white = 16777215L;
                crossDefinitions[0] = new Pair(fourPointEight, white);
                final Float thinWidth = 1.6f;
                final Long red = 13111342L;
                crossDefinitions[1] = new Pair(thinWidth, red);
                for (final Pair crossDefinition : CollectionsKt.listOf(crossDefinitions)) {
                    final float width = ((Number) crossDefinition.getFirst()).floatValue();
                    final long argb = ((Number) crossDefinition.getSecond()).longValue() | 0xff000000L;
                    // Each pair draws both diagonals, corner 0,0 to 36,24 and 36,0 to 0,24, at the
                    // pair's width; list order puts the thin line over the wide one.
                    scope.drawLine(Colors.fromArgb(argb), (long) Float.floatToRawIntBits(0f) << 32 | Float.floatToRawIntBits(0f) & 0xffffffffL, (long) Float.floatToRawIntBits(36f) << 32 | Float.floatToRawIntBits(24f) & 0xffffffffL, width);
                    scope.drawLine(Colors.fromArgb(argb), (long) Float.floatToRawIntBits(36f) << 32 | Float.floatToRawIntBits(0f) & 0xffffffffL, (long) Float.floatToRawIntBits(0f) << 32 | Float.floatToRawIntBits(24f) & 0xffffffffL, width);
                }
                drawRect(scope, 14.4f, 0f, 7.2f, 24f, 0xFFFFFFL);
                drawRect(scope, 0f, 8.4f, 36f, 7.2f, 0xFFFFFFL);
                drawRect(scope, 15.6f, 0f, 4.8f, 24f, 0xC8102EL);
                drawRect(scope, 0f, 9.6f, 36f, 4.8f, 0xC8102EL);
                break;
            }
            case "de": {
                // Three colors give 8-high bands; 0L becomes opaque black once drawRect ORs in the
                // alpha byte.
                drawHorizontalStripes(scope, 0L, 0xDD0000L, 0xFFCE00L);
                break;
            }
            case "ca": {
                // Two 9-wide bars at x 0 and 27 leave an 18-wide white center, where the path is
                // filled in the same color as the bars.
                var japaneseBorderStroke = 0xFFFFFFL;
                drawRect(scope, 0f, 0f, 36f, 24f, japaneseBorderStroke);
                drawRect(scope, 0f, 0f, 9f, 24f, 0xD80621L);
                drawRect(scope, 27f, 0f, 9f, 24f, 0xD80621L);
                drawPath(scope, "M18 4.2L19.4 6.8L21 6.1L20.5 9.4L23.1 8.4L22.5 10.1L24.6 10.9L22.1 12.9L22.6 14.2L19 13.6L18.5 16.8L18.5 19.6L17.5 19.6L17.5 16.8L17 13.6L13.4 14.2L13.9 12.9L11.4 10.9L13.5 10.1L12.9 8.4L15.5 9.4L15 6.1L16.6 6.8Z", 0xD80621L);
                break;
            }
            case "jp": {
                var japaneseBorderStroke = 0xFFFFFFL;
                drawRect(scope, 0f, 0f, 36f, 24f, japaneseBorderStroke);
                // One circle of radius 7.2 at the center 18, 12 of the white field.
                drawCircle(scope, 18f, 12f, 7.2f, 0xBC002DL);
                break;
            }
            case "ae": {
                drawHorizontalStripes(scope, 0x00732FL, 0xFFFFFFL, 0L);
                // Drawn after the stripes so the 11-wide bar covers their left ends.
                drawRect(scope, 0f, 0f, 11f, 24f, 0xFF0000L);
                break;
            }
            case "am": {
                drawHorizontalStripes(scope, 0xD90012L, 0x0033A0L, 0xF2A800L);
                break;
            }
            case "fr": {
                drawVerticalStripes(scope, 0x002654L, 0xFFFFFFL, 0xED2939L);
                break;
            }
            case "pl": {
                // Two colors give two 12-high bands.
                drawHorizontalStripes(scope, 0xFFFFFFL, 0xDC143CL);
                break;
            }
            case "nl": {
                drawHorizontalStripes(scope, 0xAE1C28L, 0xFFFFFFL, 0x21468BL);
                break;
            }
            case "se": {
                drawRect(scope, 0f, 0f, 36f, 24f, 0x006AA7L);
                // The horizontal bar spans y 9.75 to 14.25, centered on 12; the vertical bar spans
                // x 10 to 14.5, left of center.
                drawRect(scope, 10f, 0f, 4.5f, 24f, 0xFECC00L);
                drawRect(scope, 0f, 9.75f, 36f, 4.5f, 0xFECC00L);
                break;
            }
            case "it": {
                drawVerticalStripes(scope, 0x009246L, 0xFFFFFFL, 0xCE2B37L);
                break;
            }
            case "be": {
                drawVerticalStripes(scope, 0x000000L, 0xFAE042L, 0xED2939L);
                break;
            }
            case "ch": {
                // Both white bars center on 18, 12: the vertical one spans x 15.6 to 20.4 and y 5
                // to 19, the horizontal one x 11 to 25 and y 9.6 to 14.4.
                drawRect(scope, 0f, 0f, 36f, 24f, 0xDA291CL);
                drawRect(scope, 15.6f, 5f, 4.8f, 14f, 0xFFFFFFL);
                drawRect(scope, 11f, 9.6f, 14f, 4.8f, 0xFFFFFFL);
                break;
            }
            case "at": {
                drawHorizontalStripes(scope, 0xED2939L, 0xFFFFFFL, 0xED2939L);
                break;
            }
            case "dk": {
                // The 3.5-wide bars cover x 10.5 to 14 and y 10.25 to 13.75, the latter centered
                // on 12.
                drawRect(scope, 0f, 0f, 36f, 24f, 13111342L);
                drawRect(scope, 10.5f, 0f, 3.5f, 24f, 16777215L);
                drawRect(scope, 0f, 10.25f, 36f, 3.5f, 16777215L);
                break;
            }
            case "es": {
                // The 12-high band from y 6 to 18 covers the middle half of the background color.
                drawRect(scope, 0f, 0f, 36f, 24f, 11146523L);
                drawRect(scope, 0f, 6f, 36f, 12f, 15843072L);
                break;
            }
            case "fi": {
                // The 5.5-wide bars cover x 9.5 to 15 and y 9.25 to 14.75, the latter centered on
                // 12.
                drawRect(scope, 0f, 0f, 36f, 24f, 16777215L);
                drawRect(scope, 9.5f, 0f, 5.5f, 24f, 13696L);
                drawRect(scope, 0f, 9.25f, 36f, 5.5f, 13696L);
                break;
            }
            case "ie": {
                drawVerticalStripes(scope, 1481570L, 16777215L, 16746558L);
                break;
            }
            case "no": {
                // The bars drawn last are 3 wide, over 6-wide white bars with the same centers (9
                // + 3 = 10.5 + 1.5 = 12), which leaves a white edge of 1.5 on each side.
                drawRect(scope, 0f, 0f, 36f, 24f, 12192815L);
                drawRect(scope, 9f, 0f, 6f, 24f, 16777215L);
                drawRect(scope, 0f, 9f, 36f, 6f, 16777215L);
                drawRect(scope, 10.5f, 0f, 3f, 24f, 8283L);
                drawRect(scope, 0f, 10.5f, 36f, 3f, 8283L);
                break;
            }
            case "sg": {
                // A circle in the top color at 12.5, radius 4, drawn over a white one at 11,
                // radius 4.2, leaves a white crescent; five 0.6-radius white dots follow at the
                // listed points.
                drawRect(scope, 0f, 0f, 36f, 12f, 15676224L);
                drawRect(scope, 0f, 12f, 36f, 12f, 16777215L);
                drawCircle(scope, 11f, 6f, 4.2f, 16777215L);
                drawCircle(scope, 12.5f, 6f, 4f, 15676224L);
                final Pair[] starPositions = new Pair[5];
                final Float x1 = 14.2f;
                final Float y1 = 3.6f;
                starPositions[0] = new Pair(x1, y1);
                final Float x2 = 16.0f;
                starPositions[1] = new Pair(x2, five);
                final Float x3 = 15.3f;
                starPositions[2] = new Pair(x3, sevenPointFour);
                final Float x4 = 13.1f;
                starPositions[3] = new Pair(x4, sevenPointFour);
                final Float x5 = 12.4f;
                starPositions[4] = new Pair(x5, five);
                for (final Pair starPosition : CollectionsKt.listOf(starPositions)) {
                    drawCircle(scope, ((Number) starPosition.getFirst()).floatValue(), ((Number) starPosition.getSecond()).floatValue(), 0.6f, 16777215L);
                }
                break;
            }
            case "tr": {
                drawRect(scope, 0f, 0f, 36f, 24f, 14879255L);
                // Same method: a circle in the background color at 15.5, radius 4.8, over a white
                // one at 14, radius 6, before the white path is filled to their right.
                drawCircle(scope, 14f, 12f, 6f, 16777215L);
                drawCircle(scope, 15.5f, 12f, 4.8f, 14879255L);
                drawPath(scope, "M21.4 9.4L21.99 11.19L23.87 11.2L22.35 12.31L22.93 14.1L21.4 13L19.87 14.1L20.45 12.31L18.93 11.2L20.81 11.19Z", 16777215L);
                break;
            }
            default:
                break;
        }
    }

    public static final void drawHorizontalStripes(final DrawScope scope, long... colors) {
        // Each band is 24 divided by the color count, e.g. three colors give height 8 at y 0, 8
        // and 16; an empty array makes n infinite, but the loop never runs, so nothing is drawn.
        final float n = 24.0f / colors.length;
        final int length = colors.length;
        int i = 0;
        int index = 0;
        while (i < length) {
            drawRect(scope, 0f, index * n, 36f, n, colors[i]);
            i = i + 1;
            index = index + 1;
        }
    }

    public static final void drawRect(DrawScope scope, final float x, final float y, final float rectWidth, final float rectHeight, final long color) {
        // Width and height are packed like the top-left point, width in the high half and height
        // in the low half; the alpha OR makes every color opaque.
        DrawScope.drawRectDefault(scope, Colors.fromArgb(color | 0xff000000L), (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL, 0f, 120);
    }

    // Parses SVG path data and fills it with the given color.
    public static final void drawPath(DrawScope scope, final String d, final long fillColor) {
        // The builder's node list is cleared for reuse, or created when null, so parsePathString
        // always fills an empty list.
        final PathBuilder builder = new PathBuilder(18);
        ArrayList polygonArray = (ArrayList) builder.nodes;
        if (polygonArray == null) {
            polygonArray = new ArrayList<>();
            builder.nodes = polygonArray;
        } else {
            polygonArray.clear();
        }
        builder.parsePathString(d, polygonArray);
        final GraphicsPath h_ = Paths.create();
        final ArrayList parsedNodes = (ArrayList) builder.nodes;
        // When the builder's node list is null an empty new path is drawn instead; the fill color
        // gets the alpha byte like the other helpers.
        scope.drawPath((parsedNodes != null) ? VectorSupport.toPath(parsedNodes, h_) : Paths.create(), Colors.fromArgb(fillColor | 0xff000000L), DrawStyles.FILL);
    }

    public static final void drawVerticalStripes(DrawScope scope, long... colors) {
        // Each stripe is 36 divided by the color count, e.g. three colors are 12 wide at x 0, 12
        // and 24; as with the horizontal helper, an empty array draws nothing.
        final float n = 36.0f / colors.length;
        final int length = colors.length;
        int i = 0;
        int index = 0;
        while (i < length) {
            drawRect(scope, index * n, 0f, n, 24f, colors[i]);
            i = i + 1;
            index = index + 1;
        }
    }

    // The screens call these under other names; each is the composable above.

    public static final void icon(final AppIcon icon, final float iconSize, final long tint, Modifier modifier, float strokeWidth, String description, Composer composerImpl, int changed, int changed1) {
        // Both change masks are passed through as given, so the default bits in changed1 keep
        // their meaning.
        Icon(icon, iconSize, tint, modifier, strokeWidth, description, composerImpl, changed, changed1);
    }

    public static final void flag(final String code, final float size, Modifier modifier, Composer composerImpl, int changed, int changed1) {
        CountryFlag(code, size, modifier, composerImpl, changed, changed1);
    }

    public static final void logo(float size, Modifier modifier, Composer composerImpl, int changed) {
        Logo(size, modifier, composerImpl, changed);
    }
}
