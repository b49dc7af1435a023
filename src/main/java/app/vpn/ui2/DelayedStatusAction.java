/*
 * Composable callback that, when invoked with a Composer, draws VpnScreensKt.SignalBars in the
 * stored colour with flags from updateChangedFlags(1), then returns Unit.
 */
package app.vpn.ui2;

import functions.Function2;

import kotlin.Unit;

import runtime.ComposeNodeUpdater;
import runtime.Composer;

public final class DelayedStatusAction implements Function2 {
    public final long color;

    public DelayedStatusAction(final int n, final long color) {
        this.color = color;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int flags = ComposeNodeUpdater.updateChangedFlags(1);
        VpnScreensKt.SignalBars(this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
