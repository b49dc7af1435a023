// Stand-in for androidx.compose.foundation.layout.FillElement: fillMaxWidth/Height/Size(fraction).
package androidx.compose.foundation.layout;

public final class FillElement implements standin.ViewModifier {
    public static final int WIDTH = 1;
    public static final int HEIGHT = 2;
    public static final int BOTH = 3;

    /**
     * Direction is a bit mask here (1 width, 2 height, 3 both), where Compose's FillElement takes
     * a Direction enum.
     */
    private final int direction;
    private final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public void applyTo(standin.ViewSpec spec) {
        if ((direction & WIDTH) != 0) {
            spec.fillWidth(fraction);
        }
        if ((direction & HEIGHT) != 0) {
            spec.fillHeight(fraction);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FillElement && ((FillElement) o).direction == direction && ((FillElement) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    @Override
    public String toString() {
        return "FillElement(" + direction + ", " + fraction + ")";
    }
}
