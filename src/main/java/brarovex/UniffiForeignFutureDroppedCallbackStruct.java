/*
 * JNA structure pairing a long handle with a UniffiForeignFutureDroppedCallback. UniffiByValue is
 * the form passed by value, and uniffiSetValue copies both fields from another instance.
 */
package brarovex;

import com.sun.jna.Structure;

/**
 * FieldOrder fixes the native layout, handle first and free second, so reordering fields changes
 * what native code reads.
 */
@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFutureDroppedCallbackStruct extends Structure {
    public long handle;
    public UniffiForeignFutureDroppedCallback free;

    // The callback is shared by reference, not duplicated.
    public final void uniffiSetValue$brarovex_boringsslRelease(UniffiForeignFutureDroppedCallbackStruct other) {
        this.handle = other.handle;
        this.free = other.free;
    }

    // Default constructor required for JNA
    public UniffiForeignFutureDroppedCallbackStruct()
    {
        super();
    }

    public UniffiForeignFutureDroppedCallbackStruct(long handle, UniffiForeignFutureDroppedCallback free) {
        super();
        this.handle = handle;
        this.free = free;
    }

    public static final class UniffiByValue extends UniffiForeignFutureDroppedCallbackStruct implements Structure.ByValue {
        public UniffiByValue() {
            super();
        }

        public UniffiByValue(long handle, UniffiForeignFutureDroppedCallback free) {
            super(handle, free);
        }
    }
}
