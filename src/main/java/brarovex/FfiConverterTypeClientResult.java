/*
 * Maps ClientResult constants to a four-byte integer in a buffer and back, shifting the ordinal by
 * one so the first constant is written as 1.
 */
package brarovex;

import java.nio.ByteBuffer;

/** An i32 holding ordinal + 1. */
public final class FfiConverterTypeClientResult implements FfiConverterRustBuffer<ClientResult> {
    public static final FfiConverterTypeClientResult INSTANCE = new FfiConverterTypeClientResult();

    private FfiConverterTypeClientResult() {
    }

    @Override
    public ClientResult read(ByteBuffer buf) {
        try {
            // Reading 1 yields the first constant; 0 gives index -1 and, like any value above the
            // constant count, lands in the catch below.
            return ClientResult.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(ClientResult value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(ClientResult value) {
        return 4L;
    }
}
