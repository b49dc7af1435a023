/*
 * Keeps the four strings of one InfoRow call so the runtime can recompose that row through invoke
 * with the same values.
 */
package app.ui.lambda;

import app.vpn.ui2.VpnScreensKt;

/** Restart block of VpnScreensKt.InfoRow(label, value, secondLabel, secondValue) (kind 1). */
public final class InfoRowLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String value;
    public final String secondLabel;
    public final String secondValue;
    public final int changed;
    public final int kind;

    public InfoRowLambda(String label, String value, String secondLabel, String secondValue, int changed, int kind) {
        this.label = label;
        this.value = value;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags parameter is ignored. The first argument must be a Composer or the cast throws
        // ClassCastException, and the change bits come from the stored changed value with the
        // lowest bit set.
        VpnScreensKt.InfoRow(label, value, secondLabel, secondValue, (runtime.Composer) composer,
                runtime.ComposeNodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
