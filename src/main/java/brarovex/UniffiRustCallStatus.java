/*
 * JNA structure that a native call fills in to report its outcome. Its native layout is a status
 * code byte followed by an error RustBuffer, in the FieldOrder sequence.
 */
package brarovex;

import com.sun.jna.Structure;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public static final Companion Companion = new Companion();
    public byte code;
    // Starts as an empty by-value buffer, so the nested structure field is never null when JNA
    // lays out or reads the structure.
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    // The three checks test for codes 1, 2 and 0. Any other code makes all three return false.
    public final boolean isError() {
        return this.code == 1;
    }

    public final boolean isPanic() {
        return this.code == 2;
    }

    public final boolean isSuccess() {
        return this.code == 0;
    }

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    public static final class Companion {
        private Companion() {
        }

        public final UniffiRustCallStatus.ByValue create(byte callStatus, RustBuffer.ByValue errorBuf) {
            UniffiRustCallStatus.ByValue status = new UniffiRustCallStatus.ByValue();
            status.code = callStatus;
            status.error_buf = errorBuf;
            return status;
        }
    }
}
