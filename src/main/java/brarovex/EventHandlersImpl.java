/*
 * Forwards each EventHandlers call to the engine's native object. Every method first registers the
 * call with enter, then passes a freshly cloned handle and any lowered argument to the matching
 * native function and checks the returned status. It always calls leave, so the native object is
 * freed only after destroy has run and no call is in flight.
 */
package brarovex;

/** EventHandlers implemented by the engine itself, reached through a native handle (see EngineObject). */
public class EventHandlersImpl extends EngineObject implements EventHandlers {
    public EventHandlersImpl(UniffiWithHandle withHandle, long handle) {
        // The free action captures only the handle, so the cleaner can release the native object
        // without this wrapper.
        super(handle, freeAction(handle, (st, h) -> UniffiLib.INSTANCE.uniffi_brarovex_client_fn_free_eventhandlers(h, st)));
    }

    public EventHandlersImpl(NoHandle noHandle) {
        // Uses a handle of 0 with no free action: nothing is freed, and any method call fails in
        // uniffiCloneHandle with IllegalStateException.
        super(0L, null);
    }

    @Override
    protected long cloneNative(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.uniffi_brarovex_client_fn_clone_eventhandlers(handle, status);
    }

    @Override
    public void handleStatusChange_7apg3OU(byte status) {
        enter();
        try {
            UniffiRustCallStatus st = new UniffiRustCallStatus();
            // The native call takes over the cloned handle, so this object's own handle stays
            // valid for later calls.
            UniffiLib.INSTANCE.uniffi_brarovex_client_fn_method_eventhandlers_handle_status_change(uniffiCloneHandle(), FfiConverterUByte.INSTANCE.lower_7apg3OU(status), st);
            check(st);
        } finally {
            // Runs in finally so the counter drops even when the native call or the status check
            // throws.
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
}
