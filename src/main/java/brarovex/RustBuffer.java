package brarovex;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A byte buffer owned by the native library: capacity, used length and data pointer, in that
 * order. Buffers made here or handed over by native code go back through free exactly once.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public static final Companion Companion = new Companion();

    // These three fields must keep the FieldOrder sequence, which JNA uses to match the native
    // layout.
    public long capacity;
    public long len;
    public Pointer data;

    public static class ByValue extends RustBuffer implements Structure.ByValue {
    }

    public static class ByReference extends RustBuffer implements Structure.ByReference {
    }

    /** The used part of the buffer, big-endian; null when the buffer has no data pointer. */
    public final ByteBuffer asByteBuffer() {
        if (data == null) {
            return null;
        }
        // Only len bytes are exposed, so the unused capacity is never read.
        ByteBuffer buf = data.getByteBuffer(0L, len);
        buf.order(ByteOrder.BIG_ENDIAN);
        return buf;
    }

    // Only the three fields are copied, so both structs then point to the same native data. That
    // data must still be freed only once.
    final void setValue(RustBuffer other) {
        this.capacity = other.capacity;
        this.len = other.len;
        this.data = other.data;
    }

    public static final class Companion {
        private Companion() {
        }

        /** A new native buffer with room for size bytes and a length of 0. */
        public final ByValue alloc$brarovex_boringsslRelease(long size) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            ByValue buf = UniffiLib.INSTANCE.ffi_brarovex_client_rustbuffer_alloc(size, status);
            BrarovexBridgeKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            // A successful status with no data pointer is still rejected, because writers would
            // dereference it.
            if (buf.data == null) {
                throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
            }
            return buf;
        }

        public final ByValue create$brarovex_boringsslRelease(long capacity, long len, Pointer data) {
            // Nothing is allocated here, so whoever owns data remains responsible for freeing it.
            ByValue buf = new ByValue();
            buf.capacity = capacity;
            buf.len = len;
            buf.data = data;
            return buf;
        }

        /** Hands the buffer back to the native library. */
        public final void free$brarovex_boringsslRelease(ByValue buf) {
            // After this call, buf must not be read or freed again.
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.ffi_brarovex_client_rustbuffer_free(buf, status);
            BrarovexBridgeKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }
}
