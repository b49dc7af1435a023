/*
 * Forwards log messages from Java to a logger object that lives in the native library and is
 * identified by a handle held by EngineObject. Each level method calls log, which brackets the
 * native call with enter and leave, passes a cloned handle and the message lowered to a
 * RustBuffer, and then checks the call status. The NoHandle constructor builds a wrapper with
 * handle 0 and no free action.
 */
package brarovex;

/** RustLogger implemented by the engine itself, reached through a native handle (see EngineObject). */
public class RustLoggerImpl extends EngineObject implements RustLogger {
    public RustLoggerImpl(UniffiWithHandle withHandle, long handle) {
        // The free action handed to the superclass calls the native free function for this handle.
        super(handle, freeAction(handle, (st, h) -> UniffiLib.INSTANCE.uniffi_brarovex_client_fn_free_rustlogger(h, st)));
    }

    public RustLoggerImpl(NoHandle noHandle) {
        super(0L, null);
    }

    @Override
    protected long cloneNative(long handle, UniffiRustCallStatus status) {
        return UniffiLib.INSTANCE.uniffi_brarovex_client_fn_clone_rustlogger(handle, status);
    }

    /** level: 0 debug, 1 info, 2 warn, 3 error. */
    private void log(int level, String message) {
        enter();
        try {
            UniffiRustCallStatus st = new UniffiRustCallStatus();
            // The native method receives a clone of the handle, not the one this wrapper keeps.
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
                // Any level other than 0, 1 or 2 goes to error.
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
}
