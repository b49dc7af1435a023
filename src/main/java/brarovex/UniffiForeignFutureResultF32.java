/*
 * JNA structure holding a float return value and a by-value UniffiRustCallStatus, laid out in that
 * order. The default constructor starts from zero and a fresh status; UniffiByValue is the variant
 * the F32 completion callback receives.
 */
package brarovex;

import com.sun.jna.Structure;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultF32 extends Structure {
    public float returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    // Shares the other instance's callStatus object rather than copying its contents.
    public final void uniffiSetValue$brarovex_boringsslRelease(UniffiForeignFutureResultF32 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // Default constructor required for JNA
    public UniffiForeignFutureResultF32()
    {
        super();
        this.returnValue = 0;
        // A fresh status object means a default-built structure starts with a non-null nested
        // status for JNA to lay out.
        this.callStatus = new UniffiRustCallStatus.ByValue();
    }

    public UniffiForeignFutureResultF32(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultF32 implements Structure.ByValue {
        public UniffiByValue() {
            super();
        }

        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }
}
