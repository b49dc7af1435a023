// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver under an invented name: which values each scope read.
package snapshot;

public class Holder {
    /** The reads of one observed scope kind (ObservedScopeMap). */
    public static class ScopeMap {
        public Object currentScope;
        public int currentToken;
        public collection.ObjectIntMap currentScopeReads;
        public final ScopeValues scopeToValues = new ScopeValues();
        public final java.util.HashMap<Object, java.util.Set<Object>> valueToScopes = new java.util.HashMap<>();

        /** Records that {@code scope} read {@code value} in pass {@code token}. */
        public void recordRead(Object value, int token, Object scope, collection.ObjectIntMap reads) {
            // Unlike the runtime, this records no dependencies of a derived state that is read.
            reads.set(value, token);
            valueToScopes.computeIfAbsent(value, k -> new java.util.HashSet<>()).add(scope);
        }
    }

    /** scope -> the values it read. */
    public static class ScopeValues {
        public final java.util.HashMap<Object, collection.ObjectIntMap> map = new java.util.HashMap<>();

        public void set(Object scope, collection.ObjectIntMap reads) {
            map.put(scope, reads);
        }
    }

    public final Object lock = new Object();
    public ScopeMap currentMap;
}
