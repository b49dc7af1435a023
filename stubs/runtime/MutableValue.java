// Stand-in for androidx.compose.runtime.MutableState.
package runtime;

public interface MutableValue extends State {
    void setValue(Object value);
}
