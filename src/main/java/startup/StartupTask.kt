package startup

import android.content.Context
import app.tunnel.LoadCallback
import app.util.DialogViews

/**
 * Start-up work run once per process on its own thread, then [callback] is told. Kind 8, the one
 * MainViewModel starts, checks the update server for a newer release (as the update dialog and the
 * periodic job do) and keeps it in the process-wide cache the home banner shows.
 */
class StartupTask(private val kind: Int, private val context: Context, private val callback: LoadCallback) : () -> Unit {
    override fun invoke() {
        if (kind == 8) {
            try {
                val release = DialogViews.fetchLatestVersion()
                val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
                if (release != null && release.versionCode > installed) {
                    DialogViews.latestVersion = release
                } else {
                    DialogViews.latestVersion = null
                    DialogViews.lastCheckTime = System.currentTimeMillis()
                }
            } catch (e: Exception) {
                // No network or no reply: the banner stays as it is.
            }
        }
        callback.notifyLoaded()
    }
}
