// Stand-in for the composed-modifier factory of windowInsetsPadding (VpnScreensKt's name).
package app.ui.layout;

public final class InsetsSpec extends t.W_2 {
    public InsetsSpec(int kind) {
        super(kind);
    }
}
