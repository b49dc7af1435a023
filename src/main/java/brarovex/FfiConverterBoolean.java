/*
 * Converts Java booleans to and from the single byte used across the native boundary, both as a
 * direct argument and inside a buffer; the boxed overrides and the buffer read and write delegate
 * to the primitive lift and lower.
 */
package brarovex;

import java.nio.ByteBuffer;

/** A boolean passes as one byte: 0 is false, anything else true. */
public final class FfiConverterBoolean implements FfiConverter<Boolean, Byte> {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    private FfiConverterBoolean() {
    }

    public boolean lift(byte value) {
        return value != 0;
    }

    public byte lower(boolean value) {
        return value ? (byte) 1 : (byte) 0;
    }

    @Override
    public Boolean lift(Byte value) {
        // Unboxing means a null Byte throws NullPointerException, and any nonzero byte, such as 2
        // or -1, lifts to true.
        return value != 0;
    }

    @Override
    public Byte lower(Boolean value) {
        return lower(value.booleanValue());
    }

    @Override
    public Boolean read(ByteBuffer buf) {
        return lift(buf.get());
    }

    @Override
    public void write(Boolean value, ByteBuffer buf) {
        buf.put(lower(value.booleanValue()));
    }

    @Override
    public long allocationSize_I7RO_PI(Boolean value) {
        return 1L;
    }
}
