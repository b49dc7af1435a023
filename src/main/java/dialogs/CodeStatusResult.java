package dialogs;

import android.app.Activity;
import android.widget.LinearLayout;

import app.vpn.daita.VpnHelpers;

/**
 * The dialogs' layout-params helper under the name MainDialog calls it by: VpnHelpers.topMarginParams
 * (wrap-content params with a top margin in dp).
 */
public final class CodeStatusResult {
    private CodeStatusResult() {
    }

    public static LinearLayout.LayoutParams layoutParams(Activity activity, int topDp) {
        return VpnHelpers.createTopMarginParams(activity, topDp);
    }
}
