/*
 * JNA callback signature mapping one long handle to a long result.
 */
package brarovex;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceClone extends Callback {
    long callback(long khandle) throws InternalException;
}
