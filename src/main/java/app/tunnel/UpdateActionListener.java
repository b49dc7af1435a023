/*
 * One click listener type for the update dialog, where the action number picks the behaviour.
 * Action 0 sets CHECKING and starts a new check, 1 dismisses, and 2 starts the download when the
 * release URL passes the HTTPS host test or shows an error otherwise. Action 3 only sets loading,
 * and any other value installs the cached APK or first opens the unknown-sources permission
 * screen. Branches read or write the dialog's state, loading, release and errorMessage fields and
 * call render after each state change.
 */
package app.tunnel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import java.io.File;
import java.net.URI;

import a.a_2;
import app.tasks.ActionTask;
import app.tasks.ContinuationBody;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateActionListener implements View.OnClickListener {
    public final int action;
    public final UpdateActivity dialog;

    public UpdateActionListener(UpdateActivity dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        UpdateActivity dialog = this.dialog;
        switch (this.action) {
            case 0:
                // State is set and rendered before the task is queued, so the checking view shows
                // first.
                dialog.state = UpdateState.CHECKING;
                dialog.render();
                a_2.b0(null, new ActionTask(16, dialog), 31);
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                ReleaseInfo release = dialog.release;
                if (release != null) {
                    String url = release.url;
                    URI uri = null;
                    try {
                        // A malformed or null URL makes the constructor throw; uri stays null and
                        // the release counts as untrusted.
                        uri = new URI(url);
                    } catch (Exception unused) {
                    }
                    // Downloads are only accepted over HTTPS from the own update server
                    boolean isTrusted = uri != null && Intrinsics.areEqual(uri.getScheme(), "https") && (Intrinsics.areEqual(uri.getHost(), "updates.example") || Intrinsics.areEqual(uri.getHost(), "203.0.113.7"));
                    // Example: an https URL to updates.example on any port passes, since getHost
                    // ignores the port, while the same host over http fails on the scheme.
                    if (isTrusted) {
                        dialog.state = UpdateState.DOWNLOADING;
                        dialog.loading = false;
                        dialog.render();
                        a_2.b0(null, new ContinuationBody(10, dialog, release), 31);
                        return;
                    } else {
                        dialog.errorMessage = "آدرس دانلود معتبر نیست — فقط از سرور خودتان.";
                        dialog.state = UpdateState.ERROR;
                        dialog.render();
                        return;
                    }
                }
                // With no release loaded the click does nothing.
                return;
            case 3:
                dialog.loading = true;
                return;
            default:
                Context ctx = dialog.activity;
                PackageManager pm = ctx.getPackageManager();
                // Without install permission the click only opens this app's settings screen; the
                // install needs another click once permission is granted.
                if (!pm.canRequestPackageInstalls()) {
                    ctx.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + ctx.getPackageName())));
                    return;
                }
                ReleaseInfo cs = dialog.release;
                long versionCode = cs != null ? cs.versionCode : 0L;
                // A missing release gives version 0, so the path becomes
                // cacheDir/updates/panah-0.apk; version 42 gives panah-42.apk.
                File apk = new File(new File(ctx.getCacheDir(), "updates"), "panah-" + versionCode + ".apk");
                // If no file exists at that path the click does nothing.
                if (apk.isFile()) {
                    // The APK is shared through a content URI under the ".files" authority, not a
                    // file path; the installer is granted read permission on it.
                    Uri uri2 = Uri.parse("content://" + ctx.getPackageName() + ".files/updates/" + apk.getName());
                    ctx.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri2, "application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                    return;
                }
                return;
        }
    }
}
