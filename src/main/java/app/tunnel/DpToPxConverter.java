/*
 * Converts a boxed dp Integer to whole pixels using the host activity's display density; both
 * modes compute the same result.
 */
package app.tunnel;

import O1.c_2;

public final class DpToPxConverter implements c_2 {
    public final int mode;
    public final UpdateActivity host;

    public DpToPxConverter(UpdateActivity mainActivity, int i3) {
        this.mode = i3;
        this.host = mainActivity;
    }

    @Override
    public final Object h(Object obj) {
        float px;
        int dp = ((Integer) obj);
        switch (this.mode) {
            case 0:
                px = dp * host.activity.getResources().getDisplayMetrics().density;
                break;
            default:
                px = dp * host.activity.getResources().getDisplayMetrics().density;
        }
        // Example: 16 dp at density 2.0 gives 32, and 3 dp at density 1.5 gives 4.5, which the int
        // cast truncates to 4.
        return (int) px;
    }

    /** h under the name the update dialog uses: dp to whole pixels. */
    public final Object toPixels(int dp) {
        return h(dp);
    }
}
