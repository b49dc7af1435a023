// Stand-in for androidx.compose.ui.draw.DrawModifierKt.drawBehind under an obfuscated name.
package androidx.compose.ui.draw;

public class a_2 {
    /** modifier.drawBehind(onDraw): onDraw receives a drawscope.DrawScope over the view's canvas and size. */
    public static a0.p_2 a(app.ui.modifier.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return standin.Modifiers.with(modifier, "drawBehind",
                spec -> spec.behind.add((canvas, w, h, density) -> onDraw.invoke(new drawscope.CanvasDrawScope(canvas, w, h, density))));
    }
}
