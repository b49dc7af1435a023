package brarovex;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * A top-level string is a RustBuffer filled with its UTF-8 bytes; a string inside a buffer is an
 * i32 byte count followed by the bytes.
 */
public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    @Override
    public String lift(RustBuffer.ByValue value) {
        try {
            ByteBuffer buf = value.asByteBuffer();
            if (buf == null) {
                // A buffer with no data pointer lifts to an empty string, and it is still freed by
                // the finally block.
                return "";
            }
            // The used length, not the capacity, decides how many bytes are read.
            byte[] bytes = new byte[(int) value.len];
            buf.get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } finally {
            RustBuffer.Companion.free$brarovex_boringsslRelease(value);
        }
    }

    @Override
    public String read(ByteBuffer buf) {
        // The i32 prefix counts UTF-8 bytes, not characters, so "é" has a prefix of 2.
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public RustBuffer.ByValue lower(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc$brarovex_boringsslRelease(bytes.length);
        // An empty string writes nothing but still returns a buffer with len 0.
        if (bytes.length > 0) {
            rbuf.data.write(0L, bytes, 0, bytes.length);
        }
        rbuf.len = bytes.length;
        return rbuf;
    }

    @Override
    public long allocationSize_I7RO_PI(String value) {
        // An i32 length plus at most three UTF-8 bytes per UTF-16 unit.
        return 4L + 3L * value.length();
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        buf.putInt(bytes.length);
        buf.put(bytes);
    }
}
