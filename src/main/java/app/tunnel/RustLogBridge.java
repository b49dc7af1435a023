/*
 * Each RustLogger level maps one-to-one to the matching android.util.Log priority, with no
 * filtering or formatting added.
 */
package app.tunnel;

import android.util.Log;

import brarovex.RustLogger;

/**
 * Sends the Brarovex engine's log lines to the Android log.
 */
public final class RustLogBridge implements RustLogger {
    /**
     * One tag shared by every level, so all engine output can be filtered together.
     */
    private static final String TAG = "BrarovexCore";

    @Override
    public void debug(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void info(String message) {
        Log.i(TAG, message);
    }

    @Override
    public void warn(String message) {
        Log.w(TAG, message);
    }

    @Override
    public void error(String message) {
        Log.e(TAG, message);
    }
}
