package app.tunnel;

import android.app.Activity;

/**
 * The base of the app's View-based dialogs (MainDialog, UpdateActivity): the SecureDialog, whose
 * window is kept out of screenshots. MainDialog is passed where a SecureDialog is asked for
 * (DialogClickListener), so this is that class under the name the dialogs extend.
 */
public abstract class BaseDialog extends SecureDialog {
    /**
     * Only passes the activity on; the window handling stays in SecureDialog.
     */
    public BaseDialog(Activity activity) {
        super(activity);
    }
}
