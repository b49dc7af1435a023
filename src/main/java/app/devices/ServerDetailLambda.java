/*
 * Serves as either the content or the restart block of the device-limit sheet. The constructor
 * used sets a restart flag, and f branches on it. The content path lays out a column with the
 * server's message first, then one row per entry of server.devices. Each row holds the device's
 * label and a button bound to that device's id.
 */
package app.devices;

import O.r_2;

import app.tunnel.DaitaRow;
import app.tunnel.Device;
import app.tunnel.ListEvent;
import app.tunnel.MainViewModel;
import app.ui.components.ComponentsKt;
import app.ui.theme.ColorPalette;
import app.ui.units.SizeUnits;

/**
 * Two lambdas of the device-limit sheet (SettingsScreen.ServerDetailSheet). {@code (server, vm)}: the sheet's content,
 * the server's message and one row per registered device with a remove button (vm.removeDevice(id), which uses the
 * pending code and retries). {@code (vm, server, changed)}: the restart block of ServerDetailSheet.
 */
public final class ServerDetailLambda implements O1.e_2 {
    public final MainViewModel vm;
    public final ListEvent server;
    public final int changed;
    /**
     * Set only by the constructors: false by (server, vm), true by (vm, server, changed). It is
     * never changed afterwards.
     */
    private final boolean restart;

    public ServerDetailLambda(ListEvent server, MainViewModel vm) {
        this.server = server;
        this.vm = vm;
        this.changed = 0;
        this.restart = false;
    }

    /**
     * Used as the restart block. Here changed carries the flags of the ServerDetailSheet call
     * being restarted.
     */
    public ServerDetailLambda(MainViewModel vm, ListEvent server, int changed) {
        this.vm = vm;
        this.server = server;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        r_2 composer = (r_2) composerArg;
        // In restart mode nothing is drawn here. ServerDetailSheet redraws itself with the saved
        // flags' bit 0 set.
        if (restart) {
            SettingsScreen.ServerDetailSheet(vm, server, composer, O.y_2.A(changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        a0.p_2 padded = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b(a0.m_2.a, 1.0F), 20, 12);
        composer.emitLayout(t.q_2.a(t.i_2.g(10), a0.c_2.p, composer, 0), padded, () -> {
            ComponentsKt.styledText(server.message, SizeUnits.sp(15), null, ColorPalette.textPrimary, null, 0L, null, false,
                    false, 0, composer, 0, 1012);
            // Each entry is cast to Device, so a list holding anything else fails with a
            // ClassCastException while composing.
            for (Object item : server.devices) {
                Device device = (Device) item;
                // A DaitaRow with a non-empty label shows that label. Any other device, or a
                // DaitaRow whose label is null or "", shows name instead; for example, a DaitaRow
                // labelled "" falls back to its name.
                String label = device instanceof DaitaRow && ((DaitaRow) device).label != null
                        && !((DaitaRow) device).label.isEmpty() ? ((DaitaRow) device).label : device.name;
                a0.p_2 row = androidx.compose.foundation.layout.c_2.b(a0.m_2.a, 1.0F);
                composer.emitLayout(t.N_2.a(t.i_2.g(8), a0.c_2.n, composer, 0), row, () -> {
                    // A null name still renders, as an empty string.
                    ComponentsKt.styledText(label == null ? "" : label, SizeUnits.sp(14), t.P_2.a(a0.m_2.a),
                            ColorPalette.textSecondary, null, 0L, null, false, false, 1, composer, 0, 496);
                    // The id is read into a local before the button is built, so each button's
                    // click calls removeDevice with its own row's id.
                    long id = device.id;
                    ComponentsKt.textButton("\u062d\u0630\u0641", () -> {
                        vm.removeDevice(id);
                        return kotlin.Unit.INSTANCE;
                    }, null, 0.0F, 0L, composer, 0, 28);
                });
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
