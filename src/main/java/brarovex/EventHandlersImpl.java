package brarovex;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * EventHandlers implemented by the engine itself, reached through a native handle. As with
 * RustVpnConnection, a call counter keeps the native object alive while calls run; it is freed when
 * the counter reaches 0.
 */
public class EventHandlersImpl implements Disposable, AutoCloseable, EventHandlers {
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    private final AtomicLong callCounter = new AtomicLong(1L);
    private final long handle;
    private final UniffiCleaner.Cleanable cleanable;

    public EventHandlersImpl(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$brarovex_boringsslRelease().register(this, new UniffiCleanAction(handle));
    }

    public EventHandlersImpl(NoHandle noHandle) {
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

    @Override
    public void handleStatusChange_7apg3OU(byte status) {
        enter();
        try {
            UniffiRustCallStatus st = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_eventhandlers_handle_status_change(uniffiCloneHandle(), FfiConverterUByte.INSTANCE.lower_7apg3OU(status), st);
            check(st);
        } finally {
            leave();
        }
    }

    @Override
    public void handleExpresslaneStateChange(ExpresslaneState state) {
        enter();
        try {
            UniffiRustCallStatus st = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_eventhandlers_handle_expresslane_state_change(uniffiCloneHandle(), FfiConverterTypeExpresslaneState.INSTANCE.lower(state), st);
            check(st);
        } catch (InternalException e) {
            throw new RuntimeException(e);
        } finally {
            leave();
        }
    }

    @Override
    public void receivedFirstPacket_VKZWuLQ(long instant) {
        enter();
        try {
            UniffiRustCallStatus st = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_eventhandlers_received_first_packet(uniffiCloneHandle(), FfiConverterULong.INSTANCE.lower_VKZWuLQ(instant), st);
            check(st);
        } finally {
            leave();
        }
    }

    @Override
    public void createdOutsideFd(int fd) {
        enter();
        try {
            UniffiRustCallStatus st = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_eventhandlers_created_outside_fd(uniffiCloneHandle(), FfiConverterInt.INSTANCE.lower(fd), st);
            check(st);
        } finally {
            leave();
        }
    }

    @Override
    public void connectionHasFloated() {
        enter();
        try {
            UniffiRustCallStatus st = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_eventhandlers_connection_has_floated(uniffiCloneHandle(), st);
            check(st);
        } finally {
            leave();
        }
    }

    @Override
    public void handleInsidePktCodecStatusChange(boolean enabled) {
        enter();
        try {
            UniffiRustCallStatus st = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_eventhandlers_handle_inside_pkt_codec_status_change(uniffiCloneHandle(), FfiConverterBoolean.INSTANCE.lower(enabled), st);
            check(st);
        } finally {
            leave();
        }
    }

    /** A new native handle for the same object; the call that receives it takes it over. */
    public final long uniffiCloneHandle() {
        if (handle == 0L) {
            throw new IllegalStateException("uniffiCloneHandle() called on NoHandle object");
        }
        UniffiRustCallStatus st = new UniffiRustCallStatus();
        long cloned = UniffiLib.INSTANCE.uniffi_brarovex_client_fn_clone_eventhandlers(handle, st);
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
            UniffiLib.INSTANCE.uniffi_brarovex_client_fn_free_eventhandlers(handle, st);
            check(st);
        }
    }
}
