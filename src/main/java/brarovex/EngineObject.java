package brarovex;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An interface implemented by the engine itself, reached through a native handle (EventHandlersImpl,
 * RustLoggerImpl). As with RustVpnConnection, a call counter keeps the native object alive while
 * calls run; it is freed by the subclass's free action when the counter reaches 0.
 */
public abstract class EngineObject implements Disposable, AutoCloseable {
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * The count starts at 1 for the reference that destroy gives up. Each running call adds one,
     * and the native object is freed when the count returns to 0.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);
    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;

    /** free is null for a NoHandle object, which owns nothing native. */
    protected EngineObject(long handle, Runnable free) {
        this.handle = handle;
        this.cleanable = free == null ? null : UniffiLib.INSTANCE.getCLEANER$brarovex_boringsslRelease().register(this, free);
    }

    /** The engine's clone function for this type. */
    protected abstract long cloneNative(long handle, UniffiRustCallStatus status);

    /**
     * A count of 0 is never raised again, so no call can start after the free has run. The loop
     * retries when another thread changed the count, and it refuses to go past Long.MAX_VALUE
     * instead of wrapping around.
     */
    protected final void enter() {
        while (true) {
            long c = callCounter.get();
            if (c == 0L) {
                throw new IllegalStateException(getClass().getSimpleName() + " object has already been destroyed");
            } else if (c == Long.MAX_VALUE) {
                throw new IllegalStateException(getClass().getSimpleName() + " call counter would overflow");
            } else if (callCounter.compareAndSet(c, c + 1L)) {
                return;
            }
        }
    }

    protected final void leave() {
        // Only the decrement that reaches 0 frees. A NoHandle object has no cleanable and just
        // stops accepting calls.
        if (callCounter.decrementAndGet() == 0L && cleanable != null) {
            cleanable.clean();
        }
    }

    protected static void check(UniffiRustCallStatus status) {
        BrarovexBridgeKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }

    /** A new native handle for the same object; the call that receives it takes it over. */
    public final long uniffiCloneHandle() {
        // Handle 0 marks a NoHandle object, which has nothing to clone.
        if (handle == 0L) {
            throw new IllegalStateException("uniffiCloneHandle() called on NoHandle object");
        }
        UniffiRustCallStatus st = new UniffiRustCallStatus();
        long cloned = cloneNative(handle, st);
        check(st);
        return cloned;
    }

    /** Frees a native object with free(handle, status); holds only the handle, so it can run after the wrapper is gone. */
    protected static Runnable freeAction(long handle, java.util.function.ObjLongConsumer<UniffiRustCallStatus> free) {
        // The lambda must not capture the wrapper, or the cleaner would keep it reachable and
        // never run.
        return () -> {
            UniffiRustCallStatus st = new UniffiRustCallStatus();
            free.accept(st, handle);
            check(st);
        };
    }

    @Override
    public void destroy() {
        // The compare-and-set drops the owner's reference only once, even when destroy is called
        // from several threads.
        if (wasDestroyed.compareAndSet(false, true)) {
            leave();
        }
    }

    @Override
    public synchronized void close() {
        destroy();
    }
}
