/*
 * JNA callback taking only a handle, a return pointer and a call status.
 */
package brarovex;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceEventHandlersMethod4 extends Callback {
    void callback(long khandle, Pointer kreturnValue, UniffiRustCallStatus kcallStatus) throws InternalException;
}
