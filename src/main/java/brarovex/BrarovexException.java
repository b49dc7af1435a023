package brarovex;

/**
 * The errors the engine reports. Each variant carries the engine's message; on the wire it is an
 * i32 tag 1..6 followed by the message (FfiConverterTypeBrarovexError).
 */
public abstract class BrarovexException extends Exception {
    /** Turns the error buffer of a failed call into the exception to throw. */
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    /**
     * Package-private, so only classes in this package can add variants.
     */
    BrarovexException(String message) {
        super(message);
    }

    /** The connection to the server failed or broke. */
    public static final class ConnectionException extends BrarovexException {
        public ConnectionException(String message) {
            super(message);
        }
    }

    /** The configuration names no server to connect to. */
    public static final class EmptyEndpointsException extends BrarovexException {
        public EmptyEndpointsException(String message) {
            super(message);
        }
    }

    /** The server refused the credentials. */
    public static final class Unauthorized extends BrarovexException {
        public Unauthorized(String message) {
            super(message);
        }
    }

    /** The configuration is unusable. */
    public static final class ConfigException extends BrarovexException {
        public ConfigException(String message) {
            super(message);
        }
    }

    /** The configuration could not be parsed. */
    public static final class ConfigFormatException extends BrarovexException {
        public ConfigFormatException(String message) {
            super(message);
        }
    }

    /** The logging bridge could not be set up. */
    public static final class LoggingBridgeException extends BrarovexException {
        public LoggingBridgeException(String message) {
            super(message);
        }
    }

    /**
     * A single shared instance, since the constructor is private. It turns a status code 1 into
     * the matching variant.
     */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<BrarovexException> {
        private ErrorHandler() {
        }

        @Override
        public BrarovexException lift(RustBuffer.ByValue error_buf) throws InternalException {
            // A failure while decoding the buffer surfaces as InternalException, not as a
            // BrarovexException.
            return FfiConverterTypeBrarovexError.INSTANCE.lift(error_buf);
        }
    }
}
