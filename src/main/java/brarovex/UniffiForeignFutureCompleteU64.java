/*
 * JNA callback delivering a long callbackData and a by-value UniffiForeignFutureResultU64.
 */
package brarovex;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long kcallbackData, UniffiForeignFutureResultU64.UniffiByValue kresult);
}
