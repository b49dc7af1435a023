package pending;

import functions.ClickHandler;
import functions.ValueChangeHandler;
import kotlin.Unit;

/** onCheckedChange of ComponentsKt.toggle (kind 1): the new value is ignored and onToggle runs. */
public final class ToggleCallback implements ValueChangeHandler {
    public final ClickHandler onToggle;
    public final int kind;

    public ToggleCallback(ClickHandler onToggle, int kind) {
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        onToggle.invoke();
        return Unit.INSTANCE;
    }
}
