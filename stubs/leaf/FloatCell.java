// Helper of the UI stand-in (ui-leaf half): a mutable float (androidx.compose.runtime.MutableFloatState).
package leaf;

public class FloatCell {
    private float value;

    public FloatCell(float value) {
        this.value = value;
    }

    public float floatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }
}
