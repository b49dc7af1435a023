package app.ui.components;

import app.ui.animation.InfiniteAnimation;
import app.ui.callbacks.SelectionHandler;
import graphics.GraphicsLayerScope;
import kotlin.Unit;

/**
 * graphicsLayer blocks of the power button. Kind 1: spins by the animation's degrees. Kind 2: the pulse ring grows
 * to 1.25 times its size and fades out as the animation goes from 0 to 1.
 */
public final class AnimatedLambda implements SelectionHandler {
    public final InfiniteAnimation animation;
    public final int kind;

    public AnimatedLambda(InfiniteAnimation animation, int kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        GraphicsLayerScope layer = (GraphicsLayerScope) p1;
        float value = ((Number) animation.getValue()).floatValue();
        // Kind 1 rotates; any other kind draws the pulse.
        if (kind == 1) {
            layer.setRotationZ(value);
        } else {
            // Halfway through (value 0.5), the scale is 1.125 and the alpha 0.5; at 1 the ring is
            // 1.25 times its size and fully transparent.
            float scale = 1f + 0.25f * value;
            layer.setScaleX(scale);
            layer.setScaleY(scale);
            layer.setAlpha(1f - value);
        }
        return Unit.INSTANCE;
    }
}
