// Stand-in for androidx.lifecycle.LifecycleOwner under its obfuscated name (c = getLifecycle; the lifecycle's a = addObserver).
package androidx.lifecycle;

public interface t_2 {
    /** androidx.lifecycle.Lifecycle: the observers of an owner. */
    final class Lifecycle {
        public final java.util.List<Object> observers = new java.util.ArrayList<>();

        /** addObserver */
        public void a(Object observer) {
            // Observers get no lifecycle events here, unlike androidx Lifecycle.
            observers.add(observer);
        }
    }

    /** getLifecycle */
    Lifecycle c();
}
