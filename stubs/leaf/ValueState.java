// Helper of the UI stand-in (ui-leaf half): the State an animation returns; animations give their target at once.
package leaf;

import java.util.Objects;

/** A read-only state holding one value (equal states hold equal values). */
public class ValueState implements runtime.State, app.ui.compose.ColorState {
    private final Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * Equality here is by held value; Compose's states compare by identity.
     */
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Objects.equals(((ValueState) o).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}
