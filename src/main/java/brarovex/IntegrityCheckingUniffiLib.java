/*
 * Binds this class's native checksum and contract-version functions to the brarovex_client library
 * when the class loads. It then checks the contract version and the API checksums through
 * BrarovexBridgeKt. Because INSTANCE is declared before the static block, it is already built when
 * the block passes it to those checks.
 */
package brarovex;

import com.sun.jna.Native;

public final class IntegrityCheckingUniffiLib {
   public static final IntegrityCheckingUniffiLib INSTANCE = new IntegrityCheckingUniffiLib();

   private IntegrityCheckingUniffiLib() {
   }

   /**
    * The body is empty. Calling it through INSTANCE already forces class initialisation, so the
    * binding and checks have run by the time it returns.
    */
   public final void ensureInitialized$brarovex_boringsslRelease() {
   }

   /**
    * Each of these native methods returns an int checksum for one exported function, method or
    * constructor, and uniffiCheckApiChecksums reads them.
    */
   public final native int uniffi_brarovex_client_checksum_func_get_brarovex_client_hash();

   public final native int uniffi_brarovex_client_checksum_method_eventhandlers_created_outside_fd();

   public final native int uniffi_brarovex_client_checksum_method_eventhandlers_connection_has_floated();

   public final native int uniffi_brarovex_client_checksum_method_eventhandlers_handle_inside_pkt_codec_status_change();

   public final native int uniffi_brarovex_client_checksum_method_eventhandlers_handle_status_change();

   public final native int uniffi_brarovex_client_checksum_method_eventhandlers_received_first_packet();

   public final native int uniffi_brarovex_client_checksum_method_eventhandlers_handle_expresslane_state_change();

   public final native int uniffi_brarovex_client_checksum_method_rustlogger_error();

   public final native int uniffi_brarovex_client_checksum_method_rustlogger_warn();

   public final native int uniffi_brarovex_client_checksum_method_rustlogger_info();

   public final native int uniffi_brarovex_client_checksum_method_rustlogger_debug();

   public final native int uniffi_brarovex_client_checksum_func_get_tls_library_version();

   public final native int uniffi_brarovex_client_checksum_func_initialize_rust_logging_bridge();

   public final native int uniffi_brarovex_client_checksum_method_rustvpnconnection_get_connection_index();

   public final native int uniffi_brarovex_client_checksum_method_rustvpnconnection_notify_network_changed();

   public final native int uniffi_brarovex_client_checksum_method_rustvpnconnection_parallel_connect();

   public final native int uniffi_brarovex_client_checksum_method_rustvpnconnection_stop_connection();

   public final native int uniffi_brarovex_client_checksum_constructor_rustvpnconnection_new();

   /**
    * Returns the contract version that uniffiCheckContractApiVersion checks.
    */
   public final native int ffi_brarovex_client_uniffi_contract_version();

   static {
      // The binding must happen first, because both checks call the native methods declared above.
      // A library that cannot be found or bound stops class initialisation here.
      Native.register(IntegrityCheckingUniffiLib.class, BrarovexBridgeKt.findLibraryName("brarovex_client"));
      BrarovexBridgeKt.uniffiCheckContractApiVersion(INSTANCE);
      BrarovexBridgeKt.uniffiCheckApiChecksums(INSTANCE);
   }
}
