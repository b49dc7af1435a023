/*
 * Scales a layer evenly on both axes by reading a State each time the graphics layer block runs.
 */
package app.ui.components;

import functions.ValueChangeHandler;
import kotlin.Unit;
import graphics.GraphicsLayerScope;
import runtime.State;

/** graphicsLayer block of {@link ComponentsKt#pressable}: scales the pressed element by the animated scale. */
public final class PressableScale implements ValueChangeHandler {
    public final State scale;
    public final int kind;

    public PressableScale(State scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        GraphicsLayerScope layer = (GraphicsLayerScope) p1;
        // The value is read inside the block at each call, so every run uses the State's current
        // scale, and X and Y always get the same number.
        float value = ((Number) scale.getValue()).floatValue();
        layer.setScaleX(value);
        layer.setScaleY(value);
        return Unit.INSTANCE;
    }
}
