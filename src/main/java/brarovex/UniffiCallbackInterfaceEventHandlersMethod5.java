/*
 * JNA callback shaped like Method0: handle, byte, return pointer and call status.
 */
package brarovex;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceEventHandlersMethod5 extends Callback {
    void callback(long khandle, byte kstatus, Pointer kreturnValue, UniffiRustCallStatus kcallStatus) throws InternalException;
}
