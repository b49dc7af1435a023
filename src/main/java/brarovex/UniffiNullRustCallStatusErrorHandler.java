/*
 * Error handler for calls that declare no error type, where any error buffer that comes back
 * counts as unexpected.
 */
package brarovex;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    public InternalException lift(RustBuffer.ByValue error_buf) {
        // The buffer is freed first because its contents are thrown away. The InternalException is
        // returned to the caller rather than thrown here.
        RustBuffer.Companion.free$brarovex_boringsslRelease(error_buf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
