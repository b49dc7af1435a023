/*
 * Mirrors a C struct for JNA: FieldOrder fixes the memory layout, the no-argument constructor
 * gives a zero value and a fresh status, and the UniffiByValue subclass lets the struct be passed
 * by value instead of through a pointer.
 */
package brarovex;

import com.sun.jna.Structure;

/**
 * The result of a foreign future returning an i64: the value first, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI64 extends Structure {
    public long returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    // Copies both fields from other; callStatus is shared by reference, not duplicated.
    public final void uniffiSetValue$brarovex_boringsslRelease(UniffiForeignFutureResultI64 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureResultI64() {
        super();
        this.returnValue = 0L;
        // A fresh status object rather than null, so JNA has a nested struct to fill.
        this.callStatus = new UniffiRustCallStatus.ByValue();
    }

    public UniffiForeignFutureResultI64(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultI64 implements Structure.ByValue {
        public UniffiByValue() {
            super();
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }
}
