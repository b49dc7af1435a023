/*
 * JNA callback taking one long handle and returning nothing, declaring no exception.
 */
package brarovex;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long khandle);
}
