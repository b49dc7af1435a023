// Stand-in for androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl); redeemError.PaddingValues is joined to it.
package app.ui.layout;

/**
 * Holds the four sides as plain floats; unlike Compose's PaddingValues, it cannot resolve start
 * and end by layout direction.
 */
public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingValues)) {
            return false;
        }
        PaddingValues p = (PaddingValues) o;
        return p.start == start && p.top == top && p.end == end && p.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {start, top, end, bottom});
    }

    @Override
    public String toString() {
        return "PaddingValues(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}
