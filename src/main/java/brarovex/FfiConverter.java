package brarovex;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Moves values of type K across the FFI as F. Values inside a RustBuffer are written big-endian;
 * allocationSize gives an upper bound of the bytes write needs.
 */
public interface FfiConverter<K, F> {
    K lift(F value) throws InternalException;

    F lower(K value) throws InternalException;

    K read(ByteBuffer buf) throws InternalException;

    void write(K value, ByteBuffer buf) throws InternalException;

    long allocationSize_I7RO_PI(K value);

    /** Writes value into a new native buffer whose length is the bytes written. */
    default RustBuffer.ByValue lowerIntoRustBuffer(K value) throws InternalException {
        // This allocates the upper bound, and len is then set to the bytes actually written. For
        // example, a 2-character ASCII string reserves 4 + 3*2 = 10 bytes and uses 6.
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc$brarovex_boringsslRelease(allocationSize_I7RO_PI(value));
        try {
            ByteBuffer bbuf = rbuf.data.getByteBuffer(0L, rbuf.capacity);
            bbuf.order(ByteOrder.BIG_ENDIAN);
            write(value, bbuf);
            rbuf.len = bbuf.position();
            // len has changed only on the Java side, and writeField copies it into the native
            // struct.
            rbuf.writeField("len");
            return rbuf;
        } catch (RuntimeException | InternalException e) {
            // No one else holds the buffer yet, so it is freed here before the exception is
            // rethrown.
            RustBuffer.Companion.free$brarovex_boringsslRelease(rbuf);
            throw e;
        }
    }

    /** Reads one value from the buffer, which must hold nothing else, and frees the buffer. */
    default K liftFromRustBuffer(RustBuffer.ByValue rbuf) throws InternalException {
        ByteBuffer byteBuf = rbuf.asByteBuffer();
        if (byteBuf == null) {
            // A buffer with no data pointer is read as zero bytes.
            byteBuf = ByteBuffer.allocate(0);
        }
        try {
            K item = read(byteBuf);
            // Leftover bytes mean the two sides disagree on the layout, so this throws rather than
            // return a partial value.
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.Companion.free$brarovex_boringsslRelease(rbuf);
        }
    }
}
