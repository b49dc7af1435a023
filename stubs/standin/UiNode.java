// Part of the Compose UI stand-in: a layout node of one pass (LayoutNode), built into Android Views when it ends.
package standin;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class UiNode {
    public static final int SET_MEASURE_POLICY = 0;
    public static final int SET_LOCALS = 1;
    public static final int SET_KEY_HASH = 2;
    public static final int SET_MODIFIER = 3;

    /** The measure policy set on this node (a {@link LayoutPolicy}; anything else lays out as a Box). */
    public Object policy;
    public Object modifier;
    public Object locals;
    /**
     * The locals and the key hash are only stored, and building views never reads them, unlike
     * Compose, where a LayoutNode's composition locals and key hash are read by its modifier
     * nodes.
     */
    public int keyHash;
    private final ArrayList<UiNode> children = new ArrayList<>();
    private View view;
    private ViewGroup group;

    /** What a view had of its own before any modifier touched it (a view may be emitted again in later passes). */
    private static final class Own {
        final int[] padding;
        final android.graphics.drawable.Drawable background;
        final android.graphics.drawable.Drawable foreground;
        final CharSequence contentDescription;
        final boolean clickable;
        final int minWidth;
        final int minHeight;
        boolean listenerSet;
        boolean touchSet;
        boolean outlineSet;

        Own(View v) {
            padding = new int[] {v.getPaddingStart(), v.getPaddingTop(), v.getPaddingEnd(), v.getPaddingBottom()};
            background = v.getBackground();
            foreground = v.getForeground();
            contentDescription = v.getContentDescription();
            clickable = v.isClickable();
            minWidth = v.getMinimumWidth();
            minHeight = v.getMinimumHeight();
        }
    }

    private static final Map<View, Own> OWN = new WeakHashMap<>();

    public static UiNode forView(View view, Object modifier) {
        UiNode node = new UiNode();
        node.view = view;
        node.modifier = modifier;
        return node;
    }

    public static UiNode forGroup(ViewGroup group) {
        UiNode node = new UiNode();
        node.group = group;
        return node;
    }

    public void add(UiNode child) {
        children.add(child);
    }

    public List<UiNode> children() {
        return children;
    }

    /** A node setter ({@code ComposeUiNode.Set*}) applied to this node. */
    public void set(int what, Object value) {
        switch (what) {
            case SET_MEASURE_POLICY:
                policy = value;
                break;
            case SET_LOCALS:
                locals = value;
                break;
            case SET_KEY_HASH:
                keyHash = value instanceof Number ? ((Number) value).intValue() : 0;
                break;
            default:
                modifier = value;
                break;
        }
    }

    /** Replaces the children of {@code root} with this node's children. */
    public void finishInto(ViewGroup root, Context context) {
        root.removeAllViews();
        fill(root, context);
    }

    /** This node as a View (children included). */
    public View build(Context context) {
        if (view != null) {
            return view;
        }
        ViewGroup g = group;
        if (g == null) {
            // A measure policy that is not a LayoutPolicy is ignored and the children are stacked
            // as in a Box, unlike Compose, which measures and places them by that policy's measure
            // method.
            LayoutPolicy p = policy instanceof LayoutPolicy ? (LayoutPolicy) policy : LayoutPolicy.box(null);
            g = p.createGroup(context);
        }
        fill(g, context);
        return g;
    }

    private void fill(ViewGroup g, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LayoutPolicy p = policy instanceof LayoutPolicy ? (LayoutPolicy) policy : null;
        boolean linear = g instanceof LinearLayout;
        boolean horizontal = linear && ((LinearLayout) g).getOrientation() == LinearLayout.HORIZONTAL;
        if (linear) {
            ((LinearLayout) g).setBaselineAligned(false);
        }
        int spacing = p == null ? 0 : Math.round(p.spacing() * density);
        int boxGravity = p != null && p.kind == LayoutPolicy.BOX && BiasAlignment.gravityOf(p.alignment) != 0
                ? BiasAlignment.gravityOf(p.alignment) : Gravity.TOP | Gravity.START;
        int index = 0;
        for (UiNode child : children) {
            View v = child.build(context);
            ViewSpec spec = specOf(child.modifier, density);
            View outer = decorate(v, spec, context);
            ViewGroup.LayoutParams lp = params(g, spec, horizontal, boxGravity);
            if (linear && index > 0 && spacing > 0) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                if (horizontal) {
                    m.setMarginStart(m.getMarginStart() + spacing);
                } else {
                    m.topMargin += spacing;
                }
            }
            detach(outer);
            g.addView(outer, lp);
            index++;
        }
    }

    private static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }

    /** What the modifier chain (any modifier name, or null) does to one View. */
    public static ViewSpec specOf(Object modifier, float density) {
        ViewSpec spec = new ViewSpec(density);
        for (app.ui.modifier.Modifier element : Modifiers.elements(modifier)) {
            // Elements that are not ViewModifier change nothing here, while in Compose each node
            // in the chain takes part in layout, drawing or input.
            if (element instanceof ViewModifier) {
                ((ViewModifier) element).applyTo(spec.target());
            }
        }
        return spec;
    }

    /** Applies {@code spec} to {@code v}; returns the view to add to the parent (a ScrollView when scrolling). */
    public static View decorate(View v, ViewSpec spec, Context context) {
        if (spec.inner == null) {
            applyTo(v, spec);
            return v;
        }
        ScrollView scroll = new ScrollView(context);
        // Content that fills the height stretches to the viewport here, unlike Compose, where
        // verticalScroll gives its content an unbounded max height, so fillMaxHeight there has no
        // effect.
        scroll.setFillViewport(spec.inner.height == ViewSpec.MATCH);
        applyTo(scroll, spec);
        View content = decorate(v, spec.inner, context);
        detach(content);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(spec.inner.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMarginStart(spec.inner.margin[0]);
        lp.topMargin = spec.inner.margin[1];
        lp.setMarginEnd(spec.inner.margin[2]);
        lp.bottomMargin = spec.inner.margin[3];
        scroll.addView(content, lp);
        if (spec.verticalScroll instanceof ScrollPosition) {
            ((ScrollPosition) spec.verticalScroll).attach(scroll);
        }
        return scroll;
    }

    private static void applyTo(View v, ViewSpec spec) {
        Own own = OWN.get(v);
        if (own == null) {
            own = new Own(v);
            OWN.put(v, own);
        }
        v.setPaddingRelative(own.padding[0] + spec.padding[0], own.padding[1] + spec.padding[1],
                own.padding[2] + spec.padding[2], own.padding[3] + spec.padding[3]);
        v.setMinimumWidth(Math.max(own.minWidth, spec.minWidth));
        v.setMinimumHeight(Math.max(own.minHeight, spec.minHeight));
        // A max width reaches only a TextView and a max height reaches no view, unlike Compose's
        // widthIn and heightIn, which bound the measured size of any layout.
        if (spec.maxWidth >= 0 && v instanceof android.widget.TextView) {
            ((android.widget.TextView) v).setMaxWidth(spec.maxWidth);
        }
        v.setBackground(spec.hasDrawing() ? ModifierDrawable.background(spec) : own.background);
        v.setForeground(spec.hasBorder() || !spec.front.isEmpty() ? ModifierDrawable.border(spec) : own.foreground);
        v.setAlpha(spec.alpha);
        v.setScaleX(spec.scaleX);
        v.setScaleY(spec.scaleY);
        v.setRotation(spec.rotation);
        if (own.outlineSet && !spec.clip) {
            v.setClipToOutline(false);
            v.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            own.outlineSet = false;
        }
        if (spec.clip) {
            final Object shape = spec.clipShape;
            final float density = spec.density;
            v.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    float[] r = ModifierDrawable.radii(shape, view.getWidth(), view.getHeight(), density);
                    if (r[0] == r[1] && r[1] == r[2] && r[2] == r[3]) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r[0]);
                    } else {
                        Path path = ModifierDrawable.outline(shape, new RectF(0, 0, view.getWidth(), view.getHeight()),
                                density);
                        outline.setPath(path);
                    }
                }
            });
            v.setClipToOutline(true);
            own.outlineSet = true;
        }
        if (spec.onClick != null && spec.enabled) {
            final Runnable click = spec.onClick;
            v.setOnClickListener(view -> click.run());
            own.listenerSet = true;
        } else if (own.listenerSet) {
            v.setOnClickListener(null);
            v.setClickable(own.clickable);
            own.listenerSet = false;
        }
        if (spec.onTouch != null && spec.enabled) {
            final java.util.function.Consumer<android.view.MotionEvent> touch = spec.onTouch;
            v.setOnTouchListener((view, event) -> {
                touch.accept(event);
                return false;
            });
            own.touchSet = true;
        } else if (own.touchSet) {
            v.setOnTouchListener(null);
            own.touchSet = false;
        }
        v.setContentDescription(spec.contentDescription != null ? spec.contentDescription : own.contentDescription);
    }

    /** Layout params for a child of {@code g}: size, weight, margins, gravity. */
    private static ViewGroup.LayoutParams params(ViewGroup g, ViewSpec spec, boolean horizontal, int boxGravity) {
        int w = spec.width;
        int h = spec.height;
        ViewGroup.MarginLayoutParams lp;
        if (g instanceof LinearLayout) {
            ComposeLinearLayout.Params p = new ComposeLinearLayout.Params(w, h);
            float weight = spec.weight;
            // Filling the main axis of a Row/Column takes the space that is left, as in Compose.
            if (weight <= 0f && (horizontal ? w : h) == ViewSpec.MATCH) {
                weight = 1f;
            }
            if (weight > 0f) {
                if (horizontal) {
                    p.width = 0;
                } else {
                    p.height = 0;
                }
                p.weight = weight;
            }
            if (spec.gravity >= 0) {
                p.gravity = spec.gravity;
            }
            // A width fraction in a Row, or a height fraction in a Column, is dropped, so the
            // child keeps its own size on that axis, unlike Compose, where fillMaxWidth(0.5f) in a
            // Row takes half the Row's max width.
            p.widthFraction = horizontal ? 0f : spec.widthFraction;
            p.heightFraction = horizontal ? spec.heightFraction : 0f;
            lp = p;
        } else if (g instanceof FrameLayout) {
            ComposeFrameLayout.Params p = new ComposeFrameLayout.Params(w, h);
            p.gravity = spec.gravity >= 0 ? spec.gravity : boxGravity;
            p.widthFraction = spec.widthFraction;
            p.heightFraction = spec.heightFraction;
            lp = p;
        } else {
            lp = new ViewGroup.MarginLayoutParams(w, h);
        }
        lp.setMarginStart(spec.margin[0]);
        lp.topMargin = spec.margin[1];
        lp.setMarginEnd(spec.margin[2]);
        lp.bottomMargin = spec.margin[3];
        return lp;
    }
}
