/*
 * Mirrors a C struct for JNA: FieldOrder fixes the memory layout, the no-argument constructor
 * gives a zero value and a fresh status, and the UniffiByValue subclass lets the struct be passed
 * by value.
 */
package brarovex;

import com.sun.jna.Structure;

/**
 * The result of a foreign future returning a u32: the value first, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU32 extends Structure {
    // Java has no unsigned types, so a u32 above 2147483647, such as 4294967295, reads here as -1.
    public int returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    // Copies both fields from other; callStatus is shared by reference, not duplicated.
    public final void uniffiSetValue$brarovex_boringsslRelease(UniffiForeignFutureResultU32 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureResultU32() {
        super();
        this.returnValue = 0;
        this.callStatus = new UniffiRustCallStatus.ByValue();
    }

    public UniffiForeignFutureResultU32(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultU32 implements Structure.ByValue {
        public UniffiByValue() {
            super();
        }

        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }
}
