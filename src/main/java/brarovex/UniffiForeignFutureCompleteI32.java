/*
 * JNA callback delivering a long callbackData and a by-value UniffiForeignFutureResultI32.
 */
package brarovex;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long kcallbackData, UniffiForeignFutureResultI32.UniffiByValue kresult);
}
