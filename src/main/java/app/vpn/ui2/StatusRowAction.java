/*
 * Composable callback that renders VpnScreensKt.ToggleRow from the stored state, title, message,
 * dismissable flag and onDismiss handler. It passes along the Composer it is invoked with and
 * flags from updateChangedFlags(439), then returns Unit.
 */
package app.vpn.ui2;

import app.ui.components.DeviceType;

import functions.ClickHandler;
import functions.Function2;

import kotlin.Unit;

import runtime.ComposeNodeUpdater;
import runtime.Composer;

public final class StatusRowAction implements Function2 {
    /**
     * All fields are final, so each instance renders a fixed row; onDismiss is handed on unchanged
     * and is not called here.
     */
    public final DeviceType state;
    public final String title;
    public final String message;
    public final boolean dismissable;
    public final ClickHandler onDismiss;

    public StatusRowAction(final DeviceType state, final String title, final String message, final boolean dismissable, final ClickHandler onDismiss, final int n) {
        this.state = state;
        this.title = title;
        this.message = message;
        this.dismissable = dismissable;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int flags = ComposeNodeUpdater.updateChangedFlags(439);
        VpnScreensKt.ToggleRow(this.state, this.title, this.message, this.dismissable, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
