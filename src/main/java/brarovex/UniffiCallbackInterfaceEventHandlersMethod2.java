/*
 * JNA callback taking a handle and long argument, with return pointer and call status.
 */
package brarovex;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceEventHandlersMethod2 extends Callback {
    void callback(long khandle, long kstatus, Pointer kreturnValue, UniffiRustCallStatus kcallStatus) throws InternalException;
}
