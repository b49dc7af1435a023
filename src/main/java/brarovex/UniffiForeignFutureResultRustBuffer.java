/*
 * Mirrors a C struct for JNA: FieldOrder fixes the memory layout, the no-argument constructor
 * gives an empty buffer and a fresh status, and the UniffiByValue subclass lets the struct be
 * passed by value instead of through a pointer.
 */
package brarovex;

import com.sun.jna.Structure;

/**
 * The result of a foreign future returning a RustBuffer: the value first, then the call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultRustBuffer extends Structure {
    public RustBuffer.ByValue returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    // Copies both fields from other; the buffer and the status are shared by reference, not
    // duplicated, so only one owner should free the buffer.
    public final void uniffiSetValue$brarovex_boringsslRelease(UniffiForeignFutureResultRustBuffer other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureResultRustBuffer() {
        super();
        // An empty RustBuffer.ByValue whose fields keep their Java defaults, zero lengths and a
        // null data pointer.
        this.returnValue = new RustBuffer.ByValue();
        this.callStatus = new UniffiRustCallStatus.ByValue();
    }

    public UniffiForeignFutureResultRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultRustBuffer implements Structure.ByValue {
        public UniffiByValue() {
            super();
        }

        public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }
}
