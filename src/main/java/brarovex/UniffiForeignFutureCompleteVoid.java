/*
 * JNA callback delivering a long callbackData and a by-value UniffiForeignFutureResultVoid.
 */
package brarovex;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long kcallbackData, UniffiForeignFutureResultVoid.UniffiByValue kresult);
}
