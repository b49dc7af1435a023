/*
 * JNA callback taking a handle and by-value RustBuffer, plus return pointer and call status.
 */
package brarovex;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceEventHandlersMethod1 extends Callback {
    void callback(long khandle, RustBuffer.ByValue kcacheInfo, Pointer kreturnValue, UniffiRustCallStatus kcallStatus) throws InternalException;
}
