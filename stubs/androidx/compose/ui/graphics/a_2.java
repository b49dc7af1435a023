// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(block) under an obfuscated name.
package androidx.compose.ui.graphics;

import graphics.GraphicsLayerScope;

public class a_2 {
    /** modifier.graphicsLayer { block(this) }: block receives a graphics.GraphicsLayerScope when the modifier is applied. */
    public static a0.p_2 a(app.ui.modifier.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return standin.Modifiers.with(modifier, "graphicsLayer", spec -> {
            GraphicsLayerScope layer = new GraphicsLayerScope();
            block.invoke(layer);
            // Only scale, alpha and rotationZ take effect here.
            spec.scaleX *= layer.scaleX;
            spec.scaleY *= layer.scaleY;
            spec.alpha *= layer.alpha;
            spec.rotation += layer.rotationZ;
        });
    }
}
