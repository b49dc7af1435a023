package brarovex;

/**
 * An object whose native counterpart is released by destroy.
 */
public interface Disposable {
    /**
     * Repeated calls are allowed. EngineObject gives up its reference only on the first one.
     */
    void destroy();
}
