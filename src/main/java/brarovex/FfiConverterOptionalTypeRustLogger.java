/*
 * Serializes a logger that may be null as a presence tag, followed by the logger written through
 * FfiConverterTypeRustLogger when it is present; lift and lower are inherited from
 * FfiConverterRustBuffer.
 */
package brarovex;

import java.nio.ByteBuffer;

/** A u8 tag (0 absent, 1 present) followed by the logger's u64 handle. */
public final class FfiConverterOptionalTypeRustLogger implements FfiConverterRustBuffer<RustLogger> {
    public static final FfiConverterOptionalTypeRustLogger INSTANCE = new FfiConverterOptionalTypeRustLogger();

    private FfiConverterOptionalTypeRustLogger() {
    }

    @Override
    public RustLogger read(ByteBuffer buf) {
        // Any nonzero tag counts as present, not only 1.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterTypeRustLogger.INSTANCE.read(buf);
    }

    @Override
    public void write(RustLogger value, ByteBuffer buf) throws InternalException {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterTypeRustLogger.INSTANCE.write(value, buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(RustLogger value) {
        // One tag byte, plus eight for the handle when present: 1 + 8 = 9.
        return value == null ? 1L : 9L;
    }
}
