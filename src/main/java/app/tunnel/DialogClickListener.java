/*
 * Click handler for MainDialog buttons. Action 0 logs out, first launching a
 * DeviceRemovalCoroutine on the IO dispatcher when there is something to remove; every other
 * action only dismisses the dialog.
 */
package app.tunnel;

import android.content.Context;
import android.view.View;

import app.vpn.daita.VpnHelpers;
import xyz.solvivik.vpn.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final SecureDialog dialog;

    public DialogClickListener(SecureDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final MainDialog mainDialog;
        switch (action) {
            case 0 -> {
                // The dialog must be a MainDialog whose activity is a MainActivity, or the casts
                // throw ClassCastException.
                mainDialog = (MainDialog) dialog;
                final MainViewModel mainViewModel =
                        ((MainActivity) mainDialog.activity).vm;
                if (mainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vm");
                    throw null;
                }
                final Context context = mainViewModel.activity;
                String validCode = VpnConfigs.getValidCode(context);
                // A missing row id reads as 0, which means no stored device row.
                final long rowId = context.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE).getLong("daita_row_id", 0L);
                final DeviceConfig store = VpnHelpers.loadTunnelConfig(context);
                String normalizeKey = null;
                if (store != null) {
                    // Cuts the tunnel address at its first '/'; an address without a slash is kept
                    // whole.
                    normalizeKey = StringsKt.substringBefore(store.tunnelAddress, '/', store.tunnelAddress);
                }
                // Example: row id 0 with a blank address skips removal, while row id 7 with a
                // non-empty code launches it.
                if (validCode.length() > 0 && (rowId > 0L || (normalizeKey != null && normalizeKey.length() != 0))) {
                    BuildersKt.launch(mainViewModel.scope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeviceRemovalCoroutine(rowId, null, mainViewModel, validCode, normalizeKey));
                }
                // Logout does not wait for the removal coroutine, and it happens whether or not
                // one was launched.
                mainViewModel.logout("از حساب خارج شدید — برای اتصال دوباره کد را وارد کنید.");
                mainDialog.dismiss();
            }
            case 1 -> {
                mainDialog = (MainDialog) dialog;
                mainDialog.dismiss();
            }
            default -> {
                mainDialog = (MainDialog) dialog;
                mainDialog.dismiss();
            }
        }
    }
}
