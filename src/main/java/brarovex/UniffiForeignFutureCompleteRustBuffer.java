/*
 * JNA callback delivering a long callbackData and a by-value UniffiForeignFutureResultRustBuffer.
 */
package brarovex;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long kcallbackData, UniffiForeignFutureResultRustBuffer.UniffiByValue kresult);
}
