package brarovex

/*
 * The binding's top-level helpers: the library name, the contract and checksum checks, the call
 * status check, the cleaner, and the library's free functions.
 */

/** Version of the calling contract between this binding and libbrarovex_client. */
private const val UNIFFI_CONTRACT_VERSION = 29

/** The library to load for [componentName]; a system property may name another one. */
fun findLibraryName(componentName: String): String {
    // Only an unset property falls back to the default name; any value that is set is returned as
    // it stands.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "brarovex_client"
}

/** java.lang.ref.Cleaner where the platform has it (Android API 33+), otherwise JNA's cleaner. */
fun create(companion: UniffiCleaner.Companion): UniffiCleaner =
    try {
        // This only tests whether the class exists. A ClassNotFoundException selects the JNA
        // cleaner, and any other failure propagates.
        Class.forName("java.lang.ref.Cleaner")
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        UniffiJnaCleaner()
    }

/**
 * A mismatch throws at once, before any call is made under a calling contract the library may not
 * follow.
 */
fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    val scaffoldingContractVersion = lib.ffi_brarovex_client_uniffi_contract_version()
    if (UNIFFI_CONTRACT_VERSION != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/** Each exported function reports a checksum of its signature; all must match this binding's. */
fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    // Each pair is the checksum the library reports and the checksum this binding expects. Order
    // does not matter, and the first mismatch throws.
    val expected = listOf(
        lib.uniffi_brarovex_client_checksum_func_get_brarovex_client_hash() to 15178,
        lib.uniffi_brarovex_client_checksum_func_get_tls_library_version() to 7480,
        lib.uniffi_brarovex_client_checksum_func_initialize_rust_logging_bridge() to 23119,
        lib.uniffi_brarovex_client_checksum_method_rustvpnconnection_get_connection_index() to 57943,
        lib.uniffi_brarovex_client_checksum_method_rustvpnconnection_notify_network_changed() to 36365,
        lib.uniffi_brarovex_client_checksum_method_rustvpnconnection_parallel_connect() to 13830,
        lib.uniffi_brarovex_client_checksum_method_rustvpnconnection_stop_connection() to 38625,
        lib.uniffi_brarovex_client_checksum_constructor_rustvpnconnection_new() to 13908,
        lib.uniffi_brarovex_client_checksum_method_eventhandlers_handle_status_change() to 26304,
        lib.uniffi_brarovex_client_checksum_method_eventhandlers_handle_expresslane_state_change() to 5517,
        lib.uniffi_brarovex_client_checksum_method_eventhandlers_received_first_packet() to 5217,
        lib.uniffi_brarovex_client_checksum_method_eventhandlers_created_outside_fd() to 61446,
        lib.uniffi_brarovex_client_checksum_method_eventhandlers_connection_has_floated() to 33908,
        lib.uniffi_brarovex_client_checksum_method_eventhandlers_handle_inside_pkt_codec_status_change() to 50895,
        lib.uniffi_brarovex_client_checksum_method_rustlogger_debug() to 21674,
        lib.uniffi_brarovex_client_checksum_method_rustlogger_info() to 27230,
        lib.uniffi_brarovex_client_checksum_method_rustlogger_warn() to 27432,
        lib.uniffi_brarovex_client_checksum_method_rustlogger_error() to 13921,
    )
    for ((actual, want) in expected) {
        // Only the low 16 bits are compared, so a reported 80714 (0x13B4A) passes against an
        // expected 15178 (0x3B4A).
        if ((actual and 0xFFFF) != want) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
    }
}

/**
 * Code 0 returns; code 1 throws the error the handler makes of the buffer; code 2 (a panic)
 * throws InternalException with the panic message.
 */
fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // The panic message is optional, and an empty buffer gives the generic text. Lifting the
        // message frees the buffer.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.INSTANCE.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        // A code other than success, error or panic becomes an internal failure rather than being
        // ignored.
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * The callback's value is returned only when the status reports success. Otherwise the status
 * check throws and the value is dropped.
 */
private inline fun <U> uniffiRustCall(errorHandler: UniffiRustCallStatusErrorHandler<out Exception>, callback: (UniffiRustCallStatus) -> U): U {
    // The library is checked against this binding before its functions are used.
    IntegrityCheckingUniffiLib.INSTANCE.`ensureInitialized$brarovex_boringsslRelease`()
    // Each call gets a fresh status, which the native function fills in with the outcome.
    val status = UniffiRustCallStatus()
    val result = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return result
}

/** The engine library's build hash, shown in About and the diagnostics report. */
fun getBrarovexClientHash(): String =
    FfiConverterString.INSTANCE.lift(uniffiRustCall(UniffiNullRustCallStatusErrorHandler.INSTANCE) { status ->
        UniffiLib.INSTANCE.uniffi_brarovex_client_fn_func_get_brarovex_client_hash(status)
    })

/** The version of the TLS library the engine was built with. */
fun getTlsLibraryVersion(): String =
    FfiConverterString.INSTANCE.lift(uniffiRustCall(UniffiNullRustCallStatusErrorHandler.INSTANCE) { status ->
        UniffiLib.INSTANCE.uniffi_brarovex_client_fn_func_get_tls_library_version(status)
    })

