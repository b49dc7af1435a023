/*
 * Routes log messages from native code to a Java RustLogger. Native code calls a slot of the
 * callback table with a handle and a message buffer. The slot finds the logger through
 * FfiConverterTypeRustLogger's handle map, lifts the buffer to a String with FfiConverterString
 * and calls the matching level method. Clone and free slots create and drop handles in that map.
 * register passes the table to the native init function, so the table must be in its final form
 * before that call.
 */
package brarovex;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.sun.jna.Pointer;

public final class uniffiCallbackInterfaceRustLogger {
   public static final uniffiCallbackInterfaceRustLogger INSTANCE = new uniffiCallbackInterfaceRustLogger();
   /**
    * Static so the struct and its callback singletons stay reachable while native code can call
    * them. The order is positional: free, clone, debug, info, warn, error. Swapping entries would
    * send messages to the wrong level.
    */
   private static UniffiVTableCallbackInterfaceRustLogger.UniffiByValue vtable = new UniffiVTableCallbackInterfaceRustLogger.UniffiByValue(
      uniffiFree.INSTANCE,
      uniffiClone.INSTANCE,
      debug.INSTANCE,
      info.INSTANCE,
      warn.INSTANCE,
      error.INSTANCE
   );

   private uniffiCallbackInterfaceRustLogger() {
   }

   public final UniffiVTableCallbackInterfaceRustLogger.UniffiByValue getVtable$brarovex_boringsslRelease() {
      return vtable;
   }

   /**
    * Passes only the table held at call time; a later setVtable has no native effect unless this
    * runs again.
    */
   public final void register$brarovex_boringsslRelease(UniffiLib lib) {
      Intrinsics.checkNotNullParameter(lib, "lib");
      lib.uniffi_brarovex_client_fn_init_callback_vtable_rustlogger(vtable);
   }

   public final void setVtable$brarovex_boringsslRelease(UniffiVTableCallbackInterfaceRustLogger.UniffiByValue vtable) {
      Intrinsics.checkNotNullParameter(vtable, "<set-?>");
      uniffiCallbackInterfaceRustLogger.vtable = vtable;
   }

   /**
    * Returns the handle the map's clone produces. There is no try here, so an exception from clone
    * propagates instead of being written to a status.
    */
   public static final class uniffiClone implements UniffiCallbackInterfaceClone {
      public static final uniffiClone INSTANCE = new uniffiClone();

      private uniffiClone() {
      }

      @Override
      public long callback(long handle) throws InternalException {
         return FfiConverterTypeRustLogger.INSTANCE.getHandleMap$brarovex_boringsslRelease().clone(handle);
      }
   }

   /**
    * Debug-level slot. The info, warn and error slots follow the same steps and differ only in
    * which logger method they call.
    */
   public static final class debug implements UniffiCallbackInterfaceRustLoggerMethod0 {
      public static final debug INSTANCE = new debug();

      private debug() {
      }

      /**
       * The buffer is lifted here, inside the try of callback, so an exception while reading the
       * message is reported the same way as one from the logger itself.
       */
      private static final Unit callback$lambda$0(RustLogger uniffiObj, RustBuffer.ByValue msg) throws InternalException {
         uniffiObj.debug(FfiConverterString.INSTANCE.lift(msg));
         return Unit.INSTANCE;
      }

      /**
       * Discards the logger's Unit result; uniffiOutReturn is never written because the level
       * methods return nothing.
       */
      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue msg, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) throws InternalException {
         Intrinsics.checkNotNullParameter(msg, "msg");
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         RustLogger uniffiObj = FfiConverterTypeRustLogger.INSTANCE.getHandleMap$brarovex_boringsslRelease().get(uniffiHandle);
         try {
            callback$lambda$1(callback$lambda$0(uniffiObj, msg));
         } catch (java.lang.Exception e) {
            // Uses Throwable.toString, which gives "java.lang.RuntimeException: disk full" for a
            // RuntimeException with that message. If toString itself throws, it falls back to an
            // empty string.
            String message;
            try {
               message = e.toString();
            } catch (Throwable ignored) {
               message = "";
            }

            // Status code 2 with the lowered message is the only failure report. Errors are not
            // caught and leave the callback.
            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
         }

      }
   }

   /**
    * Error-level slot: same steps as debug, calling error.
    */
   public static final class error implements UniffiCallbackInterfaceRustLoggerMethod3 {
      public static final error INSTANCE = new error();

      private error() {
      }

      private static final Unit callback$lambda$0(RustLogger uniffiObj, RustBuffer.ByValue msg) throws InternalException {
         uniffiObj.error(FfiConverterString.INSTANCE.lift(msg));
         return Unit.INSTANCE;
      }

      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue msg, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) throws InternalException {
         Intrinsics.checkNotNullParameter(msg, "msg");
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         RustLogger uniffiObj = FfiConverterTypeRustLogger.INSTANCE.getHandleMap$brarovex_boringsslRelease().get(uniffiHandle);
         try {
            callback$lambda$1(callback$lambda$0(uniffiObj, msg));
         } catch (java.lang.Exception e) {
            String message;
            try {
               message = e.toString();
            } catch (Throwable ignored) {
               message = "";
            }

            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
         }

      }
   }

   /**
    * Info-level slot: same steps as debug, calling info.
    */
   public static final class info implements UniffiCallbackInterfaceRustLoggerMethod1 {
      public static final info INSTANCE = new info();

      private info() {
      }

      private static final Unit callback$lambda$0(RustLogger uniffiObj, RustBuffer.ByValue msg) throws InternalException {
         uniffiObj.info(FfiConverterString.INSTANCE.lift(msg));
         return Unit.INSTANCE;
      }

      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue msg, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) throws InternalException {
         Intrinsics.checkNotNullParameter(msg, "msg");
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         RustLogger uniffiObj = FfiConverterTypeRustLogger.INSTANCE.getHandleMap$brarovex_boringsslRelease().get(uniffiHandle);
         try {
            callback$lambda$1(callback$lambda$0(uniffiObj, msg));
         } catch (java.lang.Exception e) {
            String message;
            try {
               message = e.toString();
            } catch (Throwable ignored) {
               message = "";
            }

            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
         }

      }
   }

   /**
    * Drops the handle's entry from the logger map; no method slot should be called with that
    * handle afterwards.
    */
   public static final class uniffiFree implements UniffiCallbackInterfaceFree {
      public static final uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long handle) {
         FfiConverterTypeRustLogger.INSTANCE.getHandleMap$brarovex_boringsslRelease().remove(handle);
      }
   }

   /**
    * Warn-level slot: same steps as debug, calling warn.
    */
   public static final class warn implements UniffiCallbackInterfaceRustLoggerMethod2 {
      public static final warn INSTANCE = new warn();

      private warn() {
      }

      private static final Unit callback$lambda$0(RustLogger uniffiObj, RustBuffer.ByValue msg) throws InternalException {
         uniffiObj.warn(FfiConverterString.INSTANCE.lift(msg));
         return Unit.INSTANCE;
      }

      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue msg, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) throws InternalException {
         Intrinsics.checkNotNullParameter(msg, "msg");
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         RustLogger uniffiObj = FfiConverterTypeRustLogger.INSTANCE.getHandleMap$brarovex_boringsslRelease().get(uniffiHandle);
         try {
            callback$lambda$1(callback$lambda$0(uniffiObj, msg));
         } catch (java.lang.Exception e) {
            String message;
            try {
               message = e.toString();
            } catch (Throwable ignored) {
               message = "";
            }

            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
         }

      }
   }
}
