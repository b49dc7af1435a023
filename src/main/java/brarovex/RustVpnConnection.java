/*
 * Wraps a native object reached through a long handle and forwards Java calls to it as UniffiLib
 * functions: a connect call, a network-change notice, a stop call and an index query. A shared
 * callCounter starts at 1 for the object's own reference. Each method raises it before its native
 * call and lowers it in a finally block, and destroy removes the initial 1 once. Whichever step
 * brings the counter to zero runs the registered cleanable, whose UniffiCleanAction frees the
 * native object. Every native call gets a handle from uniffiCloneHandle and fills a
 * UniffiRustCallStatus that is checked right after, and results returned in RustBuffers are lifted
 * by FfiConverter singletons.
 */
package brarovex;

import A1.n_2;

import O1.c_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class RustVpnConnection implements Disposable, AutoCloseable, RustVpnConnectionInterface
{

    /**
     * Companion has only a private constructor and no members, and this instance is its only use
     * here.
     */
    public static final RustVpnConnection.Companion Companion = new RustVpnConnection.Companion();

    /**
     * Set once by destroy, it only stops repeated destroy calls from decrementing again; it does
     * not itself refuse new method calls.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Zero means the object was destroyed with no calls left and all calls are refused. Example:
     * idle 1, two calls in flight 3, destroy 2, first call ends 1, the last call to finish brings
     * it to 0 and runs the clean action.
     */
    private final AtomicLong callCounter = new AtomicLong(1);

    /**
     * Zero only for the NoHandle constructor, and uniffiCloneHandle refuses that value.
     */
    private final long handle;

    /**
     * Null for NoHandle objects, so every clean step skips it for them.
     */
    private final UniffiCleaner.Cleanable cleanable;

    public RustVpnConnection(UniffiWithHandle withHandle, long handle) {
        this.handle = handle;
        // The clean action is built from the handle alone and registered with the library cleaner
        // together with this object.
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$brarovex_boringsslRelease().register(this, new UniffiCleanAction(handle));
    }

    public RustVpnConnection(NoHandle noHandle) {
        // The handle stays zero: this object has no Rust counterpart and nothing to clean up
        this.handle = 0L;
        this.cleanable = null;
    }

    public static final class Companion {

        private Companion() {
        }
    }

    public RustVpnConnection(RustLogger logger) throws InternalException {
        // newHandle runs before the main constructor, so a failure raised by its status check
        // happens before any cleanable is registered.
        this(
                UniffiWithHandle.INSTANCE,
                newHandle(logger));
    }

    // Creates the Rust object and returns its handle
    private static long newHandle(RustLogger logger) throws InternalException {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The logger is converted by FfiConverterOptionalTypeRustLogger before crossing, and the
        // status is checked with the same null error handler used for cloning and freeing.
        long newHandle = UniffiLib.INSTANCE.uniffi_brarovex_client_fn_constructor_rustvpnconnection_new(FfiConverterOptionalTypeRustLogger.INSTANCE.lower(logger), status);
        BrarovexBridgeKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return newHandle;
    }

    /**
     * Generic form of the counted-call pattern: the block receives a freshly cloned handle and its
     * result is cast unchecked to R. The counter is released in finally even when cloning or the
     * block throws.
     */
    public final <R> R callWithHandle$brarovex_boringsslRelease(c_2 block) throws InternalException {
        // compareAndSet fails if another thread changed the counter after get, so the loop rereads
        // and retries; Long.MAX_VALUE is refused so that c + 1 cannot wrap to a negative count.
        while(true) {
            long c = callCounter.get();
            if (c == 0L) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
            } else if (c == Long.MAX_VALUE) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
            } else if (callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }
        
        try {
            return (R) block.h(uniffiCloneHandle());
        } finally {
            // Decrement and then check to see if we should clean
            if (callCounter.decrementAndGet() == 0L) {
            // Reached only by the thread whose decrement hit zero, which after destroy is the last
            // call to leave.
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
            }

        }
        
    }

    /**
     * Only close is synchronized; destroy relies on the wasDestroyed flag, so close and destroy
     * have the same effect and repeating either does nothing.
     */
    @Override
    public synchronized void close() {
        this.destroy();
    }

    /**
     * With calls still in flight the decrement leaves the counter above zero, and the clean action
     * then runs when the last of them finishes instead of here.
     */
    @Override
    public void destroy() {
        // Only allow a single call to this method.
        if (wasDestroyed.compareAndSet(false, true)) {
        // This decrement always matches the initial count of 1 given at creation time
        if (callCounter.decrementAndGet() == 0L) {
        UniffiCleaner.Cleanable cleanable = this.cleanable;
        if (cleanable != null) {
            cleanable.clean();
        }
        }
        }

    }

    /**
     * Returns null for NoHandle objects.
     */
    public final UniffiCleaner.Cleanable getCleanable() {
        return cleanable;
    }

    /**
     * Same counted-call pattern as callWithHandle, written inline; the returned buffer is lifted
     * by FfiConverterOptionalUByte only after the counter is released, since lifting uses just
     * that buffer.
     */
    @Override
    public n_2 getConnectionIndex_7PGSa80() throws InternalException {
        FfiConverterOptionalUByte converter = FfiConverterOptionalUByte.INSTANCE;
        while(true) {
            long c = callCounter.get();
            if (c == 0L) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
            } else if (c == Long.MAX_VALUE) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
            } else if (callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }
        RustBuffer.ByValue value;
        try {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Passes a cloned handle; the stored handle itself is only passed to the native clone
            // and free functions.
            value = UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_rustvpnconnection_get_connection_index(uniffiCloneHandle(), status);
            // Method calls check status with BrarovexException.ErrorHandler, while construction,
            // cloning and freeing use UniffiNullRustCallStatusErrorHandler.
            BrarovexBridgeKt.uniffiCheckCallStatus(BrarovexException.ErrorHandler, status);
        } finally {
            // Decrement and then check to see if we should clean
            if (callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return converter.lift(value);
    }

    /**
     * Returns the stored handle, not a clone, and zero for NoHandle objects.
     */
    public final long getHandle() {
        return this.handle;
    }

    /**
     * True from the first destroy or close on, even while calls in flight still keep the native
     * object alive.
     */
    public final boolean getUniffiIsDestroyed() {
        return wasDestroyed.get();
    }

    /**
     * The state is lowered inside the try, so a failure while converting it still releases the
     * counter.
     */
    @Override
    public void notifyNetworkChanged(DeviceNetworkState state) throws InternalException {
        while(true) {
            long c = callCounter.get();
            if (c == 0L) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
            } else if (c == Long.MAX_VALUE) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
            } else if (callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }
        try {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_rustvpnconnection_notify_network_changed(uniffiCloneHandle(), FfiConverterTypeDeviceNetworkState.INSTANCE.lower(state), status);
            BrarovexBridgeKt.uniffiCheckCallStatus(BrarovexException.ErrorHandler, status);
        } finally {
            // Decrement and then check to see if we should clean
            if (callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }

        }

    }

    /**
     * Java evaluates the arguments left to right, so the handle is cloned first, then
     * eventHandler, timeoutMs and configContent are lowered, all inside the try; ClientResult is
     * lifted after the counter is released.
     */
    @Override
    public ClientResult parallelConnect(EventHandlers eventHandler, int timeoutMs, String configContent) throws InternalException {
        while(true) {
            long c = callCounter.get();
            if (c == 0L) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
            } else if (c == Long.MAX_VALUE) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
            } else if (callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }
        RustBuffer.ByValue value;
        try {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_rustvpnconnection_parallel_connect(uniffiCloneHandle(), FfiConverterTypeEventHandlers.INSTANCE.lower(eventHandler), FfiConverterInt.INSTANCE.lower(timeoutMs), FfiConverterString.INSTANCE.lower(configContent), status);
            BrarovexBridgeKt.uniffiCheckCallStatus(BrarovexException.ErrorHandler, status);
        } finally {
            // Decrement and then check to see if we should clean
            if (callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return FfiConverterTypeClientResult.INSTANCE.lift(value);
    }

    /**
     * Touches the counter only for its own call and leaves wasDestroyed alone, so the object stays
     * callable afterwards until destroy.
     */
    @Override
    public void stopConnection() throws InternalException {
        while(true) {
            long c = callCounter.get();
            if (c == 0L) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
            } else if (c == Long.MAX_VALUE) {
                throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
            } else if (callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        }
        try {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_rustvpnconnection_stop_connection(uniffiCloneHandle(), status);
            BrarovexBridgeKt.uniffiCheckCallStatus(BrarovexException.ErrorHandler, status);
        } finally {
            // Decrement and then check to see if we should clean
            if (callCounter.decrementAndGet() == 0L) {
                UniffiCleaner.Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }

        }

    }

    public final long uniffiCloneHandle() throws InternalException {
        // NoHandle objects fail here with InternalException before any native call is made.
        if (handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Every counted method calls this once per invocation, inside its try block.
        long clonedHandle = UniffiLib.INSTANCE.uniffi_brarovex_client_fn_clone_rustvpnconnection(this.handle, status);
        BrarovexBridgeKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        return clonedHandle;
    }

    /**
     * Frees the native object for one handle; it keeps only the number, so running it needs no
     * reference back to the connection.
     */
    public static final class UniffiCleanAction implements Runnable {
        private final long handle;

        public UniffiCleanAction(long handle) {
            this.handle = handle;
        }

        @Override
        public void run() {
            // Zero stands for no native object, so nothing is freed.
            if (handle == 0L) {
                return;
            }

            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_brarovex_client_fn_free_rustvpnconnection(handle, status);
            BrarovexBridgeKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }


}
