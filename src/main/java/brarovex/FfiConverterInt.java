/*
 * Passes Java ints across the native boundary unchanged as direct arguments and reads or writes
 * them as four bytes in a buffer, so only read, write and the size do real work.
 */
package brarovex;

import java.nio.ByteBuffer;

/** An i32 passes as it is; inside a buffer it takes 4 bytes. */
public final class FfiConverterInt implements FfiConverter<Integer, Integer> {
    public static final FfiConverterInt INSTANCE = new FfiConverterInt();

    private FfiConverterInt() {
    }

    public int lift(int value) {
        return value;
    }

    public int lower(int value) {
        return value;
    }

    @Override
    public Integer lift(Integer value) {
        return value;
    }

    @Override
    public Integer lower(Integer value) {
        return value;
    }

    @Override
    public Integer read(ByteBuffer buf) {
        // Byte order comes from the buffer, which RustBuffer.asByteBuffer sets to big-endian.
        return buf.getInt();
    }

    @Override
    public void write(Integer value, ByteBuffer buf) {
        buf.putInt(value);
    }

    @Override
    public long allocationSize_I7RO_PI(Integer value) {
        return 4L;
    }
}
