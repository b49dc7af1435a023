/*
 * Wraps a device removal as a two-argument function that keeps the row id, view model, code and
 * device name. Each invoke hands these to a fresh DeviceRemovalCoroutine that runs with the given
 * scope and completion.
 */
package app.vpn.selection;

import app.tunnel.DeviceRemovalCoroutine;
import app.tunnel.MainViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** DeviceRemovalCoroutine variant 0 (remove a DAITA device on the server) under the name MainViewModel uses. */
public final class RemoveDeviceJob implements Function2 {
    public final long rowId;
    public final MainViewModel viewModel;
    public final String code;
    public final String deviceName;

    /**
     * The completion passed here is not kept; only the one given to invoke is used.
     */
    public RemoveDeviceJob(long rowId, Continuation completion, MainViewModel viewModel, String code, String deviceName) {
        this.rowId = rowId;
        this.viewModel = viewModel;
        this.code = code;
        this.deviceName = deviceName;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new DeviceRemovalCoroutine(rowId, null, viewModel, code, deviceName).invoke(scope, completion);
    }
}
