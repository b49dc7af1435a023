package app.tunnel;

import android.content.Context;

import app.common.CodeStatusResult;
import app.vpn.daita.VpnHelpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/**
 * The account refresh as a coroutine block (launched on IO): asks the server for the code's status,
 * fetches this device's Brarovex password when its auth mode needs one, and copies the status into the
 * view model on the main thread (VpnStateSyncCoroutine: variant 1, which also saves the expiry, when
 * the refresh shows progress on the Account page; variant 0, which offers the sessions sheet when the
 * Brarovex cap is reached, otherwise). An expired code or a removed device signs the user out.
 */
public final class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final String code;
    public final boolean showProgress;
    public final boolean includeDevices;
    /**
     * Resume point: 0 start, 1 after the password step, 2 after the sync.
     */
    private int label;
    /**
     * A field, not a local, so the status survives the suspensions below.
     */
    private CodeStatusResult status;

    public RefreshTask(MainViewModel viewModel, String code, boolean showProgress, boolean includeDevices,
            Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.code = code;
        this.showProgress = showProgress;
        this.includeDevices = includeDevices;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RefreshTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RefreshTask(viewModel, code, showProgress, includeDevices, completion);
    }

    @Override
    public Object invokeSuspend(Object resumeResult) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered by the resumed call.
        ResultKt.throwOnFailure(resumeResult);
        if (label == 0) {
            Context context = viewModel.activity;
            // Row id 0 means no DAITA row is stored yet; it is sent as null.
            long rowId = context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getLong("daita_row_id", 0L);
            boolean daita = VpnHelpers.isDaitaProtocol(context);
            // Any exception becomes CodeStatusFailed, which ends the refresh quietly below.
            try {
                status = VpnHelpers.fetchCodeStatus(code, rowId > 0L ? rowId : null, !daita, includeDevices);
            } catch (Exception e) {
                status = new CodeStatusFailed();
            }
            // An expired code or removed device logs the user out on the UI thread and skips the
            // sync.
            if (status instanceof CodeExpired || status instanceof DeviceRemoved) {
                String message = status instanceof CodeExpired ? ((CodeExpired) status).message : ((DeviceRemoved) status).message;
                viewModel.activity.runOnUiThread(() -> viewModel.logout(message));
                return Unit.INSTANCE;
            }
            // Failures and any other result leave the view model untouched.
            if (!(status instanceof DetailResult)) {
                return Unit.INSTANCE;
            }
            // Set before the suspending call, so a resume continues at the sync step.
            label = 1;
            Object password = MainViewModel.ensureBrarovexPassword(viewModel, code, ((DetailResult) status).brarovexAuth, this);
            if (password == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            // Marks the sync as started; a resume after it falls through to Unit.
            label = 2;
            // Variant 1 also saves the expiry; variant 0 may offer the sessions sheet.
            VpnStateSyncCoroutine sync = new VpnStateSyncCoroutine(viewModel, status, null, showProgress ? 1 : 0);
            Object synced = BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), sync, this);
            if (synced == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
