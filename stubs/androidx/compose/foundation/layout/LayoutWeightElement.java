// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: weight in a Row or Column.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements standin.ViewModifier {
    private final float weight;
    private final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(standin.ViewSpec spec) {
        standin.ViewSpec root = spec.root();
        root.weight = weight;
        root.weightFill = fill;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutWeightElement && ((LayoutWeightElement) o).weight == weight
                && ((LayoutWeightElement) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LayoutWeightElement(" + weight + ", " + fill + ")";
    }
}
