// Helper of the UI stand-in (ui-leaf half): the Image, Icon and Canvas composables and the clip/border elements of merged classes.
package leaf;

import androidx.compose.ui.graphics.painter.Painter;
import runtime.Composer;

public final class Leaf {
    private Leaf() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void image(Painter painter, String description, Object modifier, w0.ContentScale contentScale, long tint, Composer composer) {
        composer.emitView(new PainterView(composer.getContext(), painter, contentScale, tint, description), modifier);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(Object modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer) {
        composer.emitView(new CanvasView(composer.getContext(), onDraw), modifier);
    }

    /** modifier.clip(shape). */
    public static a0.p_2 clip(Object modifier, store.Shape shape) {
        return standin.Modifiers.with(modifier, "clip", spec -> {
            spec.clipShape = shape;
            spec.clip = true;
            spec.box();
        });
    }

    /** modifier.border(width dp, color, shape). */
    public static a0.p_2 border(Object modifier, float width, long color, store.Shape shape) {
        return standin.Modifiers.with(modifier, "border", spec -> {
            spec.borderWidthPx = Math.max(1f, width * spec.density);
            spec.borderArgb = store.Color2.toArgb(color);
            spec.borderShape = shape;
            spec.box();
        });
    }
}
