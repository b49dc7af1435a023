package brarovex;

/**
 * A converter whose FFI form is a whole RustBuffer: lift and lower go through the buffer.
 */
public interface FfiConverterRustBuffer<K> extends FfiConverter<K, RustBuffer.ByValue> {
    @Override
    default K lift(RustBuffer.ByValue value) throws InternalException {
        // Lifting frees the buffer, so the caller must not use value afterwards.
        return liftFromRustBuffer(value);
    }

    @Override
    default RustBuffer.ByValue lower(K value) throws InternalException {
        return lowerIntoRustBuffer(value);
    }
}
