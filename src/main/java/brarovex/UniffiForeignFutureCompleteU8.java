/*
 * JNA callback delivering a long callbackData and a by-value UniffiForeignFutureResultU8.
 */
package brarovex;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long kcallbackData, UniffiForeignFutureResultU8.UniffiByValue kresult);
}
