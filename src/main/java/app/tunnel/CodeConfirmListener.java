/*
 * Handles the save button of the connection-code sheet. It trims the typed text and keeps the
 * sheet open with its error view shown when a non-empty code fails CodeStore.isValid. Otherwise it
 * clears or stores the code, drops two cached expiry entries from the "najva_vpn" preferences,
 * dismisses the dialog and recreates the activity.
 */
package app.tunnel;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import xyz.solvivik.vpn.MainActivity;

import app.util.DialogViews;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CodeConfirmListener implements View.OnClickListener {
    public final EditText input;
    public final TextView errorView;
    public final MainDialog dialog;

    public CodeConfirmListener(EditText editText, TextView textView, MainDialog mainDialog) {
        this.input = editText;
        this.errorView = textView;
        this.dialog = mainDialog;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = (MainActivity) this.dialog.activity;
        Object trimmed = StringsKt.trim(this.input.getText().toString());
        String code = trimmed.toString();
        // Only a non-empty code is validated; on failure nothing is stored and the dialog stays
        // open for another try.
        if (code.length() > 0 && !CodeStore.isValid(code)) {
            this.errorView.setVisibility(View.VISIBLE);
            return;
        }
        // An empty input removes the stored code
        if (code.length() == 0) {
            CodeStore.clear(activity);
        } else {
            Intrinsics.checkNotNullParameter(activity, "ctx");
            DialogViews.saveSetting(activity, "code", code);
        }
        Intrinsics.checkNotNullParameter(activity, "ctx");
        SharedPreferences prefs = activity.getSharedPreferences("najva_vpn", Context.MODE_PRIVATE);
        // Runs for both a saved and a cleared code, so no days-left or expiry entry tied to the
        // previous code survives the change.
        prefs.edit().remove("code_days_left").remove("code_expires_at").apply();
        this.dialog.dismiss();
        activity.recreate();
    }
}
