/*
 * JNA callback delivering a long callbackData and a by-value UniffiForeignFutureResultI8.
 */
package brarovex;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI8 extends Callback {
    void callback(long kcallbackData, UniffiForeignFutureResultI8.UniffiByValue kresult);
}
