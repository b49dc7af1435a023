/*
 * JNA callback type that native code calls with a long handle and a poll-result byte.
 */
package brarovex;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long handle, byte pollResult);
}
