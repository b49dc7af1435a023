// Stand-in for androidx.compose.foundation.ScrollState under an invented name (position, maxValue, accumulator).
package border;

public class Slider {
    /** An int state: the scroll position, and the largest it may be. */
    public static class IntState {
        private int value;

        public IntState(int value) {
            this.value = value;
        }

        public int intValue() {
            return value;
        }

        public void setIntValue(int value) {
            this.value = value;
        }
    }

    public final IntState position = new IntState(0);
    public final IntState maxValue = new IntState(Integer.MAX_VALUE);
    public float accumulator;
}
