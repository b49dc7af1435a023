package brarovex;

public interface UniffiCleaner {
    // Qualified so that the name resolves through the interface rather than this field's own initializer
    Companion Companion = UniffiCleaner.Companion.$$INSTANCE;

    /**
     * Runs cleanUpTask once value becomes unreachable, or earlier if clean is called on the
     * result.
     */
    Cleanable register(Object value, Runnable cleanUpTask);

    /**
     * Code here calls clean only when a counter reaches zero.
     */
    public interface Cleanable {
        void clean();
    }

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    

}
