/*
 * JNA callback taking one long handle and returning nothing.
 */
package brarovex;

import com.sun.jna.Callback;

public interface UniffiForeignFutureDroppedCallback extends Callback {
    void callback(long khandle);
}
