// Stand-in for androidx.compose.ui.text.font.FontWeight (and its companion constants) under an invented name.
package app.ui.text;

/** A font weight, 1..1000. Its constants carry every spelling the files use. */
public class FontWeights implements Comparable<FontWeights> {
    /**
     * Only the weights 400 to 900 are defined; Compose's companion also has Thin, ExtraLight,
     * Light and W100 to W900.
     */
    public static final FontWeights NORMAL = new FontWeights(400);
    public static final FontWeights MEDIUM = new FontWeights(500);
    public static final FontWeights SEMI_BOLD = new FontWeights(600);
    public static final FontWeights BOLD = new FontWeights(700);
    public static final FontWeights EXTRA_BOLD = new FontWeights(800);
    public static final FontWeights BLACK = new FontWeights(900);

    public static final FontWeights normal = NORMAL;
    public static final FontWeights semiBold = SEMI_BOLD;
    public static final FontWeights bold = BOLD;
    public static final FontWeights black = BLACK;
    public static final FontWeights Medium = MEDIUM;
    public static final FontWeights Bold = BOLD;
    /**
     * REGULAR and STRONG have no counterpart in Compose; they alias 400 and 700.
     */
    public static final FontWeights REGULAR = NORMAL;
    public static final FontWeights STRONG = BOLD;

    public final int weight;

    public FontWeights(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeights other) {
        return Integer.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeights && ((FontWeights) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
