/*
 * Mirrors a C struct for JNA: FieldOrder fixes the memory layout, the no-argument constructor
 * gives a zero value and a fresh status, and the UniffiByValue subclass lets the struct be passed
 * by value instead of through a pointer.
 */
package brarovex;

import com.sun.jna.Structure;

/**
 * The result of a foreign future returning an i8: the value first, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI8 extends Structure {
    public byte returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    // Copies both fields from other; callStatus is shared by reference, not duplicated.
    public final void uniffiSetValue$brarovex_boringsslRelease(UniffiForeignFutureResultI8 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureResultI8() {
        super();
        this.returnValue = 0;
        // A fresh status object rather than null, so JNA has a nested struct to fill.
        this.callStatus = new UniffiRustCallStatus.ByValue();
    }

    public UniffiForeignFutureResultI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultI8 implements Structure.ByValue {
        public UniffiByValue() {
            super();
        }

        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }
}
