// Stand-in for androidx.compose.runtime.CompositionLocal: a value read with Composer.consume, with a default.
package runtime;

public class CompositionLocal {
    private final kotlin.jvm.functions.Function0 defaultFactory;

    public CompositionLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value when no one provides one. */
    public Object defaultValue(Composer composer) {
        if (defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal not present");
        }
        // Here the factory runs on every call. Compose runs a local's default factory once,
        // lazily, and keeps the value.
        return defaultFactory.invoke();
    }
}
