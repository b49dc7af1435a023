/*
 * JNA callback taking a handle and byte, with return pointer and call status.
 */
package brarovex;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceEventHandlersMethod0 extends Callback {
    void callback(long khandle, byte ksuccess, Pointer kreturnValue, UniffiRustCallStatus kcallStatus) throws InternalException;
}
