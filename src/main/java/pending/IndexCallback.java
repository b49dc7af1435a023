package pending;

import functions.ClickHandler;
import functions.ValueChangeHandler;
import kotlin.Unit;

/** Click of a segment of ComponentsKt.segmentedControl (kind 3): selects its index. */
public final class IndexCallback implements ClickHandler {
    public final int index;
    public final int kind;
    public final ValueChangeHandler onSelect;

    public IndexCallback(int index, int kind, ValueChangeHandler onSelect) {
        this.index = index;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(Integer.valueOf(index));
        return Unit.INSTANCE;
    }
}
