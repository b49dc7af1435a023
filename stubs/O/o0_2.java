// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its obfuscated name: a value whose writes recompose.
package O;

public class o0_2 implements f0_2, MutableState, app.ui.compose.MutableValue, runtime.BooleanState,
        app.ui.compose.ColorState {
    private volatile Object value;

    public o0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** Stores {@code value}; a different value schedules one recomposition of every shown root. */
    @Override
    public void setValue(Object value) {
        Object was = this.value;
        this.value = value;
        if (!java.util.Objects.equals(was, value)) {
            // Unlike Compose, recomposes every root, not only readers.
            ui.ComposeHost.invalidateAll();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
