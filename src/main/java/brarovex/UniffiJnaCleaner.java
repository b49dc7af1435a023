package brarovex;

/**
 * The cleaner used where java.lang.ref.Cleaner is missing (Android below API 33): JNA's own.
 */
final class UniffiJnaCleaner implements UniffiCleaner {
    private final com.sun.jna.internal.Cleaner cleaner = com.sun.jna.internal.Cleaner.getCleaner();

    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
        final com.sun.jna.internal.Cleaner.Cleanable cleanable = cleaner.register(value, cleanUpTask);
        return new UniffiCleaner.Cleanable() {
            @Override
            public void clean() {
                cleanable.clean();
            }
        };
    }
}
