package pending;

import functions.ClickHandler;
import functions.ValueChangeHandler;
import kotlin.Unit;

/** onCheckedChange of ComponentsKt.toggle (kind 1): the new value is ignored and onToggle runs; kind 10 (VpnScreensKt) does nothing. */
public final class ToggleCallback implements ValueChangeHandler, ClickHandler {
    public final ClickHandler onToggle;
    public final int kind;

    public ToggleCallback(ClickHandler onToggle, int kind) {
        this.onToggle = onToggle;
        this.kind = kind;
    }

    public ToggleCallback(int kind) {
        this(null, kind);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object checked) {
        onToggle.invoke();
        return Unit.INSTANCE;
    }
}
