// Stand-in for androidx.compose.runtime.CompositionImpl's read observer under an invented name: records the state objects a composition reads.
package runtime;

public class Handler {
    /** The values read since the last reset. */
    public final java.util.Set<Object> reads = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    public void recordReadOf(Object value) {
        reads.add(value);
    }
}
