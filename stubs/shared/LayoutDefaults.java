// Stand-in for Compose's default text layout settings under the name shared.LayoutDefaults.
package shared;

public final class LayoutDefaults {
    public static final LayoutDefaults DEFAULT = new LayoutDefaults();

    private LayoutDefaults() {
    }
}
