package brarovex;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * RustLogger implemented by the engine itself, reached through a native handle. A call counter
 * keeps the native object alive while calls run; it is freed when the counter reaches 0.
 */
public class RustLoggerImpl implements Disposable, AutoCloseable, RustLogger {
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    private final AtomicLong callCounter = new AtomicLong(1L);
    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;

    public RustLoggerImpl(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$brarovex_boringsslRelease().register(this, new UniffiCleanAction(handle));
    }

    public RustLoggerImpl(NoHandle noHandle) {
        this.handle = 0L;
        this.cleanable = null;
    }

    public final long getHandle() {
        return handle;
    }

    private void enter() {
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

    private void leave() {
        if (callCounter.decrementAndGet() == 0L && cleanable != null) {
            cleanable.clean();
        }
    }

    private static void check(UniffiRustCallStatus status) {
        BrarovexBridgeKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }

    /** level: 0 debug, 1 info, 2 warn, 3 error. */
    private void log(int level, String message) {
        enter();
        try {
            UniffiRustCallStatus st = new UniffiRustCallStatus();
            long h = uniffiCloneHandle();
            RustBuffer.ByValue msg = FfiConverterString.INSTANCE.lower(message);
            switch (level) {
                case 0:
                    UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_rustlogger_debug(h, msg, st);
                    break;
                case 1:
                    UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_rustlogger_info(h, msg, st);
                    break;
                case 2:
                    UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_rustlogger_warn(h, msg, st);
                    break;
                default:
                    UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_rustlogger_error(h, msg, st);
                    break;
            }
            check(st);
        } finally {
            leave();
        }
    }

    @Override
    public void debug(String message) {
        log(0, message);
    }

    @Override
    public void info(String message) {
        log(1, message);
    }

    @Override
    public void warn(String message) {
        log(2, message);
    }

    @Override
    public void error(String message) {
        log(3, message);
    }

    /** A new native handle for the same object; the call that receives it takes it over. */
    public final long uniffiCloneHandle() {
        if (handle == 0L) {
            throw new IllegalStateException("uniffiCloneHandle() called on NoHandle object");
        }
        UniffiRustCallStatus st = new UniffiRustCallStatus();
        long cloned = UniffiLib.INSTANCE.uniffi_brarovex_client_fn_clone_rustlogger(handle, st);
        check(st);
        return cloned;
    }

    @Override
    public void destroy() {
        if (wasDestroyed.compareAndSet(false, true)) {
            leave();
        }
    }

    @Override
    public synchronized void close() {
        destroy();
    }

    /** Frees the native object; holds only the handle so it can run after the wrapper is gone. */
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            if (handle == 0L) {
                return;
            }
            UniffiRustCallStatus st = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_brarovex_client_fn_free_rustlogger(handle, st);
            check(st);
        }
    }
}
