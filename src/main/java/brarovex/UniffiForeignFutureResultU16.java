/*
 * Mirrors a C struct for JNA: FieldOrder fixes the memory layout, the no-argument constructor
 * gives a zero value and a fresh status, and the UniffiByValue subclass lets the struct be passed
 * by value.
 */
package brarovex;

import com.sun.jna.Structure;

/**
 * The result of a foreign future returning a u16: the value first, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU16 extends Structure {
    // Java has no unsigned types, so a u16 above 32767, such as 65535, reads here as -1.
    public short returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    // Copies both fields from other; callStatus is shared by reference, not duplicated.
    public final void uniffiSetValue$brarovex_boringsslRelease(UniffiForeignFutureResultU16 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureResultU16() {
        super();
        this.returnValue = 0;
        this.callStatus = new UniffiRustCallStatus.ByValue();
    }

    public UniffiForeignFutureResultU16(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultU16 implements Structure.ByValue {
        public UniffiByValue() {
            super();
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }
}
