/*
 * Serializes an optional n_2 value as a presence tag byte, followed by one byte read and written
 * through FfiConverterUByte when present; null stands for absent.
 */
package brarovex;

import A1.n_2;

import java.nio.ByteBuffer;

/** A u8 tag (0 absent, 1 present) followed by the value. */
public final class FfiConverterOptionalUByte implements FfiConverterRustBuffer<n_2> {
    public static final FfiConverterOptionalUByte INSTANCE = new FfiConverterOptionalUByte();

    private FfiConverterOptionalUByte() {
    }

    @Override
    public n_2 read(ByteBuffer buf) {
        // Any nonzero tag counts as present.
        if (buf.get() == 0) {
            return null;
        }
        return new n_2(FfiConverterUByte.INSTANCE.read_Wa3L5BU(buf));
    }

    @Override
    public void write(n_2 value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte) 0);
        } else {
            buf.put((byte) 1);
            FfiConverterUByte.INSTANCE.write_0ky7B_Q(value.d, buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(n_2 value) {
        // One tag byte, plus one value byte when present: 1 + 1 = 2.
        return value == null ? 1L : 2L;
    }
}
