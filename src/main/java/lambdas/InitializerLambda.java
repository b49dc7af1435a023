/*
 * Each invoke builds a new 48-unit-square vector image from two paths, added in this order: the
 * first filled with a solid colour and no stroke, the second with no fill and a solid stroke of
 * width 4.
 */
package lambdas;

import kotlin.jvm.functions.Function0;
import store.Colors;
import store.SolidBrush;
import vector.PathParser;
import vector.VectorBuilder;

/** Lazy initializers; kind 9 builds the app logo (FlagIcons.placeholderPainter): a blue shield with a white tick. */
public final class InitializerLambda implements Function0 {
    public final int kind;

    public InitializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        VectorBuilder builder = new VectorBuilder("Logo", 48.0f, 48.0f, 48.0f, 48.0f, 0L, 0, false, 224);
        VectorBuilder.addPath(builder, PathParser.parse("M24 4l16 6v11c0 10-6.8 18.6-16 22c-9.2-3.4-16-12-16-22V10Z"),
                new SolidBrush(Colors.fromArgb(0xFF4C8DFFL)), null, 0.0f, 16374);
        VectorBuilder.addPath(builder, PathParser.parse("M16.5 24.5l5 5l10-11"), null, new SolidBrush(Colors.fromArgb(0xFFFFFFFFL)),
                4.0f, 15454);
        // Every call builds a new image, so callers that want one shared instance must cache the
        // result themselves.
        return builder.build();
    }
}
