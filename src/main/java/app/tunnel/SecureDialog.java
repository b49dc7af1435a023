/*
 * Base dialog that sets FLAG_SECURE on its window when constructed, so the system blocks
 * screenshots and non-secure display of it.
 */
package app.tunnel;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

public abstract class SecureDialog extends Dialog {
    public SecureDialog(Activity ctx) {
        super(ctx );
        Window w =  this.getWindow();
        if (w != null) w.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
}
