/*
 * Binds the methods of one singleton to a native library through JNA direct mapping, and gives the
 * rest of the bridge a single place to call it. Class initialization runs in a fixed order: it
 * creates INSTANCE, sets up a cleaner that is built only when first needed, registers the native
 * methods, and then hands INSTANCE to the two callback-interface objects. The native functions
 * cover several groups: clone, free and method calls on object handles; free functions; callback
 * vtable setup; async future poll/complete/cancel/free for each return type; and RustBuffer
 * management. Most take a UniffiRustCallStatus that native code fills in to report the outcome.
 */
package brarovex;

import com.sun.jna.Native;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holder for the JNA direct-mapped native functions of the brarovex_client library; every native
 * method below is bound to the library symbol of the same name.
 */
public final class UniffiLib {
    /**
     * The only instance. It is assigned in the static initializer before the callback
     * registrations receive it, and the private constructor stops any other instance from being
     * made.
     */
    public static final UniffiLib INSTANCE;
    /**
     * A Kotlin Lazy that holds the cleaner. Nothing is built until getCLEANER first asks for it,
     * and Kotlin's default lazy mode creates the value only once, even when several threads make
     * the first call at the same time.
     */
    private static final Lazy CLEANER$delegate;

    /**
     * Factory given to the lazy delegate. It leaves creation of the UniffiCleaner to
     * BrarovexBridgeKt.create on the cleaner's companion object.
     */
    private static final UniffiCleaner CLEANER_delegate$lambda$0() {
        return BrarovexBridgeKt.create(UniffiCleaner.Companion);
    }

    /**
     * The body is empty, so the call has its effect at the call site. A caller reaches this method
     * through INSTANCE, and reading that static field forces the class initializer to run. The
     * library is therefore registered and the callbacks installed before any native method here is
     * used.
     */
    public final void ensureInitialized$brarovex_boringsslRelease() {
    }

    /**
     * Returns the shared cleaner. The first call builds it through the lazy delegate, and every
     * later call returns the same object.
     */
    public final UniffiCleaner getCLEANER$brarovex_boringsslRelease() {
        return (UniffiCleaner) CLEANER$delegate.getValue();
    }

    private UniffiLib() {
    }

    static {
        UniffiLib uniffiLib = new UniffiLib();
        INSTANCE = uniffiLib;
        CLEANER$delegate = LazyKt.lazy(UniffiLib::CLEANER_delegate$lambda$0);
        // Resolves the library file name through findLibraryName and binds the native methods of
        // this class. If loading fails, the class fails to initialize, and every later use of
        // UniffiLib fails as well.
        Native.register(UniffiLib.class, BrarovexBridgeKt.findLibraryName("brarovex_client"));
        // Runs after Native.register, so both callback objects receive an instance whose native
        // methods are already bound. A native method called before registration would throw
        // UnsatisfiedLinkError.
        uniffiCallbackInterfaceEventHandlers.INSTANCE.register$brarovex_boringsslRelease(uniffiLib);
        uniffiCallbackInterfaceRustLogger.INSTANCE.register$brarovex_boringsslRelease(uniffiLib);
    }

    /**
     * Clone functions take an object handle and return a separate long handle. Each object kind
     * has a matching free function that takes such a handle.
     */
    public final native long uniffi_brarovex_client_fn_clone_eventhandlers(long ptr, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_brarovex_client_fn_clone_rustlogger(long ptr, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long uniffi_brarovex_client_fn_clone_rustvpnconnection(long ptr, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Builds a connection from arguments serialized into a RustBuffer passed by value and returns
     * the new object's handle as a long. Any failure is reported through the status argument.
     */
    public final native long uniffi_brarovex_client_fn_constructor_rustvpnconnection_new(RustBuffer.ByValue buffer, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_free_eventhandlers(long ptr, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_free_rustlogger(long ptr, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_free_rustvpnconnection(long ptr, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Returns its result serialized in a RustBuffer passed by value, not as a Java object.
     */
    public final native RustBuffer.ByValue uniffi_brarovex_client_fn_func_get_brarovex_client_hash(UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_brarovex_client_fn_func_get_tls_library_version(UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes the logger as a long handle, not as a Java object.
     */
    public final native void uniffi_brarovex_client_fn_func_initialize_rust_logging_bridge(long logger, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Gives native code the event-handler callback table. The structure's fields, in their
     * FieldOrder sequence, become the function pointers that native code calls back through.
     */
    public final native void uniffi_brarovex_client_fn_init_callback_vtable_eventhandlers(UniffiVTableCallbackInterfaceEventHandlers vtable);

    public final native void uniffi_brarovex_client_fn_init_callback_vtable_rustlogger(UniffiVTableCallbackInterfaceRustLogger vtable);

    /**
     * Method calls take the receiver's handle first and then their arguments. Small scalars such
     * as a status byte, a file descriptor or a long are passed directly, and structured values are
     * passed in a RustBuffer.
     */
    public final native void uniffi_brarovex_client_fn_method_eventhandlers_connection_has_floated(long ptr, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_method_eventhandlers_created_outside_fd(long ptr, int fd, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_method_eventhandlers_handle_expresslane_state_change(long ptr, RustBuffer.ByValue buffer, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_method_eventhandlers_handle_inside_pkt_codec_status_change(long ptr, byte status, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_method_eventhandlers_handle_status_change(long ptr, byte status, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_method_eventhandlers_received_first_packet(long ptr, long value, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_method_rustlogger_debug(long ptr, RustBuffer.ByValue message, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_method_rustlogger_error(long ptr, RustBuffer.ByValue message, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_method_rustlogger_info(long ptr, RustBuffer.ByValue message, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_method_rustlogger_warn(long ptr, RustBuffer.ByValue message, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_brarovex_client_fn_method_rustvpnconnection_get_connection_index(long ptr, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_method_rustvpnconnection_notify_network_changed(long ptr, RustBuffer.ByValue buffer, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue uniffi_brarovex_client_fn_method_rustvpnconnection_parallel_connect(long ptr, long otherHandle, int value, RustBuffer.ByValue buffer, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void uniffi_brarovex_client_fn_method_rustvpnconnection_stop_connection(long ptr, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Future functions work on the long handle of a native future. Each complete variant returns
     * the result in the Java type that matches its suffix and reports errors through the status
     * argument.
     */
    public final native byte ffi_brarovex_client_rust_future_complete_i8(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void ffi_brarovex_client_rust_future_complete_void(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Releases a future handle. There is one free variant per result type, named by its suffix,
     * and unlike complete, none of them takes a status argument.
     */
    public final native void ffi_brarovex_client_rust_future_free_f32(long handle);

    public final native void ffi_brarovex_client_rust_future_free_f64(long handle);

    public final native void ffi_brarovex_client_rust_future_free_i16(long handle);

    public final native void ffi_brarovex_client_rust_future_free_i32(long handle);

    public final native void ffi_brarovex_client_rust_future_free_i64(long handle);

    public final native void ffi_brarovex_client_rust_future_free_i8(long handle);

    public final native void ffi_brarovex_client_rust_future_free_rust_buffer(long handle);

    public final native void ffi_brarovex_client_rust_future_free_u16(long handle);

    public final native void ffi_brarovex_client_rust_future_free_u32(long handle);

    public final native void ffi_brarovex_client_rust_future_free_u64(long handle);

    public final native void ffi_brarovex_client_rust_future_free_u8(long handle);

    public final native void ffi_brarovex_client_rust_future_free_void(long handle);

    /**
     * Cancel variants also take only the future handle and no status argument.
     */
    public final native void ffi_brarovex_client_rust_future_cancel_f32(long handle);

    public final native void ffi_brarovex_client_rust_future_cancel_f64(long handle);

    public final native void ffi_brarovex_client_rust_future_cancel_i16(long handle);

    public final native void ffi_brarovex_client_rust_future_cancel_i32(long handle);

    public final native void ffi_brarovex_client_rust_future_cancel_i64(long handle);

    public final native void ffi_brarovex_client_rust_future_cancel_i8(long handle);

    public final native void ffi_brarovex_client_rust_future_cancel_rust_buffer(long handle);

    public final native void ffi_brarovex_client_rust_future_cancel_u16(long handle);

    public final native void ffi_brarovex_client_rust_future_cancel_u32(long handle);

    public final native void ffi_brarovex_client_rust_future_cancel_u64(long handle);

    public final native void ffi_brarovex_client_rust_future_cancel_u8(long handle);

    public final native void ffi_brarovex_client_rust_future_cancel_void(long handle);

    public final native float ffi_brarovex_client_rust_future_complete_f32(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    public final native double ffi_brarovex_client_rust_future_complete_f64(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    public final native short ffi_brarovex_client_rust_future_complete_i16(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    public final native int ffi_brarovex_client_rust_future_complete_i32(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long ffi_brarovex_client_rust_future_complete_i64(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue ffi_brarovex_client_rust_future_complete_rust_buffer(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Unsigned Rust types travel in signed Java types of the same width: u8 comes back as byte,
     * u16 as short, u32 as int and u64 as long, whose high bit shows as negative.
     */
    public final native short ffi_brarovex_client_rust_future_complete_u16(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    public final native int ffi_brarovex_client_rust_future_complete_u32(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    public final native long ffi_brarovex_client_rust_future_complete_u64(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    public final native byte ffi_brarovex_client_rust_future_complete_u8(long handle, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Allocates a native buffer of the requested size and returns its descriptor by value.
     */
    public final native RustBuffer.ByValue ffi_brarovex_client_rustbuffer_alloc(long size, UniffiRustCallStatus uniffiRustCallStatus);

    public final native void ffi_brarovex_client_rustbuffer_free(RustBuffer.ByValue buffer, UniffiRustCallStatus uniffiRustCallStatus);

    public final native RustBuffer.ByValue ffi_brarovex_client_rustbuffer_from_bytes(ForeignBytes.ByValue bytes, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Takes the buffer by value and returns a buffer by value. The returned struct, not the
     * argument, describes the buffer after room for additional bytes has been reserved.
     */
    public final native RustBuffer.ByValue ffi_brarovex_client_rustbuffer_reserve(RustBuffer.ByValue buffer, long additional, UniffiRustCallStatus uniffiRustCallStatus);

    /**
     * Each poll variant passes native code a JNA continuation callback together with callbackData,
     * an opaque long. Native code later calls the callback with a long and a poll-result byte.
     */
    public final native void ffi_brarovex_client_rust_future_poll_f32(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public final native void ffi_brarovex_client_rust_future_poll_f64(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public final native void ffi_brarovex_client_rust_future_poll_i16(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public final native void ffi_brarovex_client_rust_future_poll_i32(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public final native void ffi_brarovex_client_rust_future_poll_i64(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public final native void ffi_brarovex_client_rust_future_poll_i8(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public final native void ffi_brarovex_client_rust_future_poll_rust_buffer(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public final native void ffi_brarovex_client_rust_future_poll_u16(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public final native void ffi_brarovex_client_rust_future_poll_u32(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public final native void ffi_brarovex_client_rust_future_poll_u64(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public final native void ffi_brarovex_client_rust_future_poll_u8(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);

    public final native void ffi_brarovex_client_rust_future_poll_void(long handle, UniffiRustFutureContinuationCallback uniffiRustFutureContinuationCallback, long callbackData);
}
