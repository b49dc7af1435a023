/*
 * JNA callback delivering a long callbackData and a by-value UniffiForeignFutureResultF32.
 */
package brarovex;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long kcallbackData, UniffiForeignFutureResultF32.UniffiByValue kresult);
}
