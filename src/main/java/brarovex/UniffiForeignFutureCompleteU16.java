/*
 * JNA callback delivering a long callbackData and a by-value UniffiForeignFutureResultU16.
 */
package brarovex;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long kcallbackData, UniffiForeignFutureResultU16.UniffiByValue kresult);
}
