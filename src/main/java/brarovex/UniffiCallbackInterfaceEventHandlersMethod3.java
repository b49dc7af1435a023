/*
 * JNA callback taking a handle and int argument, with return pointer and call status.
 */
package brarovex;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceEventHandlersMethod3 extends Callback {
    void callback(long khandle, int kstatus, Pointer kreturnValue, UniffiRustCallStatus kcallStatus) throws InternalException;
}
