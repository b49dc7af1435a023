package xyz.solvivik.vpn;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import app.tunnel.ReleaseInfo;
import app.util.DialogViews;

/**
 * The periodic update check (job 1001, every 6 hours, scheduled by MainViewModel). It runs the same
 * check as the update dialog and keeps the result in the process-wide cache: a newer release in
 * DialogViews.latestVersion (the home banner), or none and the time of the check in
 * DialogViews.lastCheckTime (the dialog's "last checked" line).
 */
public final class UpdateJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        Context context = getApplicationContext();
        // The check does network work off the thread onStartJob runs on. Returning true keeps the
        // job open until jobFinished.
        new Thread(() -> {
            check(context);
            // false: no reschedule even after a failed check. The next periodic run tries again.
            jobFinished(params, false);
        }, "update-check").start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Stopped before the check ended (e.g. the network went away): try again later.
        return true;
    }

    /** Asks the update server for the latest release and caches the answer; failures keep the cache. */
    public static void check(Context context) {
        try {
            ReleaseInfo release = DialogViews.fetchLatestVersion();
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            // Only a strictly higher version code counts. An equal or older release clears the
            // banner and stamps the check time.
            if (release != null && release.versionCode > installed) {
                DialogViews.latestVersion = release;
            } else {
                DialogViews.latestVersion = null;
                DialogViews.lastCheckTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            // No network or a bad reply: the cache stays as it was until the next run.
        }
    }
}
