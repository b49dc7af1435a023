// Stand-in for androidx.compose.foundation.layout.SizeKt.wrapContentHeight (VpnScreensKt's name).
package app.ui.layout;

public final class WrapContent {
    private WrapContent() {
    }

    /** modifier.wrapContentHeight() */
    public static a0.p_2 wrap(app.ui.modifier.Modifier modifier) {
        return standin.Layout.wrapContentHeight(modifier);
    }
}
