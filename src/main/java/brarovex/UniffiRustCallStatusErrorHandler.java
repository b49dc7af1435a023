/*
 * Converts a native error buffer into a Java error value of type E.
 */
package brarovex;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(RustBuffer.ByValue error_buf) throws InternalException;
}
