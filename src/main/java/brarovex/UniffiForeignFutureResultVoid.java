/*
 * Mirrors a C struct for JNA with the status as its only field; the no-argument constructor gives
 * a fresh status, and the UniffiByValue subclass lets the struct be passed by value instead of
 * through a pointer.
 */
package brarovex;

import com.sun.jna.Structure;

/**
 * The result of a foreign future that returns nothing: only the call status.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureResultVoid extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;

    public final void uniffiSetValue$brarovex_boringsslRelease(UniffiForeignFutureResultVoid other) {
        // callStatus is shared by reference with other, not duplicated.
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureResultVoid() {
        super();
        // A fresh status object rather than null, so JNA has a nested struct to fill.
        this.callStatus = new UniffiRustCallStatus.ByValue();
    }

    public UniffiForeignFutureResultVoid(UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultVoid implements Structure.ByValue {
        public UniffiByValue() {
            super();
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
        }
    }
}
