package brarovex;

/**
 * Marker for building an object wrapper that has no native counterpart.
 */
public final class NoHandle {
    /**
     * One shared instance. It only selects the constructor that takes no handle.
     */
    public static final NoHandle INSTANCE = new NoHandle();

    private NoHandle() {
    }
}
