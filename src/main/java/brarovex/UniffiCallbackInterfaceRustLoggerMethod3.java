/*
 * JNA callback with a handle, by-value RustBuffer message, return pointer and call status
 * arguments.
 */
package brarovex;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceRustLoggerMethod3 extends Callback {
    void callback(long khandle, RustBuffer.ByValue kmessage, Pointer kreturnValue, UniffiRustCallStatus kcallStatus) throws InternalException;
}
