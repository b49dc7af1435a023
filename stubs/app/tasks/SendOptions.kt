// Stand-in for Compose's text context-menu helper that lets a PendingIntent start an activity from the background (API 34+), under the name app.tasks.SendOptions.
package app.tasks

import android.app.ActivityOptions

object SendOptions {
    @JvmStatic
    fun prepare(options: ActivityOptions): ActivityOptions {
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        }
        return options
    }
}
