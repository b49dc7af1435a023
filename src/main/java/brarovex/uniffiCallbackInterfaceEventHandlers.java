/*
 * Connects native code to a Java EventHandlers implementation by exposing a table of JNA callback
 * objects. Native code calls a slot with an integer handle. The slot resolves that handle through
 * the handle map owned by FfiConverterTypeEventHandlers, converts the raw arguments with the
 * matching FfiConverter, and invokes the Java method. Two slots manage the handle map itself:
 * clone asks it for another handle and free removes one. The table reaches native code only
 * through register, so any replacement made with setVtable must happen before that call to be
 * seen.
 */
package brarovex;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.sun.jna.Pointer;

public final class uniffiCallbackInterfaceEventHandlers {
   public static final uniffiCallbackInterfaceEventHandlers INSTANCE = new uniffiCallbackInterfaceEventHandlers();
   /**
    * Held in a static field so the struct and the callback singletons it references stay reachable
    * while native code may invoke them. The arguments are positional: free, clone, then the six
    * event methods. Swapping two entries would route native calls to the wrong handler.
    */
   private static UniffiVTableCallbackInterfaceEventHandlers.UniffiByValue vtable = new UniffiVTableCallbackInterfaceEventHandlers.UniffiByValue(
      uniffiFree.INSTANCE,
      uniffiClone.INSTANCE,
      handleStatusChange.INSTANCE,
      handleExpresslaneStateChange.INSTANCE,
      receivedFirstPacket.INSTANCE,
      createdOutsideFd.INSTANCE,
      connectionHasFloated.INSTANCE,
      handleInsidePktCodecStatusChange.INSTANCE
   );

   private uniffiCallbackInterfaceEventHandlers() {
   }

   public final UniffiVTableCallbackInterfaceEventHandlers.UniffiByValue getVtable$brarovex_boringsslRelease() {
      return vtable;
   }

   /**
    * Only the table held at the moment of the call is passed to the native init function. A later
    * setVtable has no native effect unless register runs again.
    */
   public final void register$brarovex_boringsslRelease(UniffiLib lib) {
      Intrinsics.checkNotNullParameter(lib, "lib");
      lib.uniffi_brarovex_client_fn_init_callback_vtable_eventhandlers(vtable);
   }

   /**
    * Replaces the static table; a null argument throws before the field changes.
    */
   public final void setVtable$brarovex_boringsslRelease(UniffiVTableCallbackInterfaceEventHandlers.UniffiByValue vtable) {
      Intrinsics.checkNotNullParameter(vtable, "<set-?>");
      uniffiCallbackInterfaceEventHandlers.vtable = vtable;
   }

   /**
    * Slot for the connection-floated event, which carries no payload beyond the handle.
    */
   public static final class connectionHasFloated implements UniffiCallbackInterfaceEventHandlersMethod4 {
      public static final connectionHasFloated INSTANCE = new connectionHasFloated();

      private connectionHasFloated() {
      }

      /**
       * Runs the handler and returns Unit so the result can chain into the second helper.
       */
      private static final Unit callback$lambda$0(EventHandlers uniffiObj) throws InternalException {
         uniffiObj.connectionHasFloated();
         return Unit.INSTANCE;
      }

      /**
       * Receives the handler's Unit result and discards it; because the method returns nothing,
       * uniffiOutReturn is never written.
       */
      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      /**
       * Looks up the handler, runs it, and reports failure through uniffiCallStatus; on success
       * the status is left as received. The lookup sits before the try, so only exceptions from
       * the handler call become a status, while anything thrown by get propagates to the caller.
       */
      @Override
      public void callback(long uniffiHandle, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) throws InternalException {
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         EventHandlers uniffiObj = FfiConverterTypeEventHandlers.INSTANCE.getHandleMap$brarovex_boringsslRelease().get(uniffiHandle);
         try {
            callback$lambda$1(callback$lambda$0(uniffiObj));
         } catch (java.lang.Exception e) {
            // The message is Throwable.toString: an IllegalStateException with message "closed"
            // yields "java.lang.IllegalStateException: closed". If toString itself throws, an
            // empty string is used so the status is still filled.
            String message;
            try {
               message = e.toString();
            } catch (Throwable ignored) {
               message = "";
            }

            // Code 2 plus the lowered message is the whole error report. Only java.lang.Exception
            // subclasses reach here, so an Error leaves the callback uncaught.
            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(message);
         }

      }
   }

   /**
    * Slot passing a file descriptor as a raw int, which is lifted through FfiConverterInt before
    * the handler sees it. Failure handling matches connectionHasFloated.
    */
   public static final class createdOutsideFd implements UniffiCallbackInterfaceEventHandlersMethod3 {
      public static final createdOutsideFd INSTANCE = new createdOutsideFd();

      private createdOutsideFd() {
      }

      private static final Unit callback$lambda$0(EventHandlers uniffiObj, int fd) throws InternalException {
         uniffiObj.createdOutsideFd(FfiConverterInt.INSTANCE.lift(fd));
         return Unit.INSTANCE;
      }

      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, int fd, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) throws InternalException {
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         EventHandlers uniffiObj = FfiConverterTypeEventHandlers.INSTANCE.getHandleMap$brarovex_boringsslRelease().get(uniffiHandle);
         try {
            callback$lambda$1(callback$lambda$0(uniffiObj, fd));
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
    * Slot whose state arrives as a RustBuffer.ByValue and is lifted by
    * FfiConverterTypeExpresslaneState into the handler's type. The lift runs inside the try of
    * callback, so any exception it throws is reported through the status like one from the
    * handler.
    */
   public static final class handleExpresslaneStateChange implements UniffiCallbackInterfaceEventHandlersMethod1 {
      public static final handleExpresslaneStateChange INSTANCE = new handleExpresslaneStateChange();

      private handleExpresslaneStateChange() {
      }

      private static final Unit callback$lambda$0(EventHandlers uniffiObj, RustBuffer.ByValue state) throws InternalException {
         uniffiObj.handleExpresslaneStateChange(FfiConverterTypeExpresslaneState.INSTANCE.lift(state));
         return Unit.INSTANCE;
      }

      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer.ByValue state, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) throws InternalException {
         Intrinsics.checkNotNullParameter(state, "state");
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         EventHandlers uniffiObj = FfiConverterTypeEventHandlers.INSTANCE.getHandleMap$brarovex_boringsslRelease().get(uniffiHandle);
         try {
            callback$lambda$1(callback$lambda$0(uniffiObj, state));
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
    * Slot receiving a byte that FfiConverterBoolean lifts to the value passed as enabled.
    */
   public static final class handleInsidePktCodecStatusChange implements UniffiCallbackInterfaceEventHandlersMethod5 {
      public static final handleInsidePktCodecStatusChange INSTANCE = new handleInsidePktCodecStatusChange();

      private handleInsidePktCodecStatusChange() {
      }

      private static final Unit callback$lambda$0(EventHandlers uniffiObj, byte enabled) throws InternalException {
         uniffiObj.handleInsidePktCodecStatusChange(FfiConverterBoolean.INSTANCE.lift(enabled));
         return Unit.INSTANCE;
      }

      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, byte enabled, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) throws InternalException {
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         EventHandlers uniffiObj = FfiConverterTypeEventHandlers.INSTANCE.getHandleMap$brarovex_boringsslRelease().get(uniffiHandle);
         try {
            callback$lambda$1(callback$lambda$0(uniffiObj, enabled));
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
    * Slot whose status code arrives as a byte and is lifted by FfiConverterUByte before reaching
    * the handler.
    */
   public static final class handleStatusChange implements UniffiCallbackInterfaceEventHandlersMethod0 {
      public static final handleStatusChange INSTANCE = new handleStatusChange();

      private handleStatusChange() {
      }

      private static final Unit callback$lambda$0(EventHandlers uniffiObj, byte statusCode) throws InternalException {
         uniffiObj.handleStatusChange_7apg3OU(FfiConverterUByte.INSTANCE.lift_Wa3L5BU(statusCode));
         return Unit.INSTANCE;
      }

      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, byte statusCode, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) throws InternalException {
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         EventHandlers uniffiObj = FfiConverterTypeEventHandlers.INSTANCE.getHandleMap$brarovex_boringsslRelease().get(uniffiHandle);
         try {
            callback$lambda$1(callback$lambda$0(uniffiObj, statusCode));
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
    * Slot passing a 64-bit instant, which is lifted by FfiConverterULong before the handler call.
    */
   public static final class receivedFirstPacket implements UniffiCallbackInterfaceEventHandlersMethod2 {
      public static final receivedFirstPacket INSTANCE = new receivedFirstPacket();

      private receivedFirstPacket() {
      }

      private static final Unit callback$lambda$0(EventHandlers uniffiObj, long instant) throws InternalException {
         uniffiObj.receivedFirstPacket_VKZWuLQ(FfiConverterULong.INSTANCE.lift_I7RO_PI(instant));
         return Unit.INSTANCE;
      }

      private static final Unit callback$lambda$1(Unit it) {
         Intrinsics.checkNotNullParameter(it, "<unused var>");
         return Unit.INSTANCE;
      }

      @Override
      public void callback(long uniffiHandle, long instant, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) throws InternalException {
         Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
         Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
         EventHandlers uniffiObj = FfiConverterTypeEventHandlers.INSTANCE.getHandleMap$brarovex_boringsslRelease().get(uniffiHandle);
         try {
            callback$lambda$1(callback$lambda$0(uniffiObj, instant));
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
    * Returns whatever handle the map's clone produces for the given one. There is no try here, so
    * an exception from clone propagates instead of being written to a status.
    */
   public static final class uniffiClone implements UniffiCallbackInterfaceClone {
      public static final uniffiClone INSTANCE = new uniffiClone();

      private uniffiClone() {
      }

      @Override
      public long callback(long handle) throws InternalException {
         return FfiConverterTypeEventHandlers.INSTANCE.getHandleMap$brarovex_boringsslRelease().clone(handle);
      }
   }

   /**
    * Free slot: drops the handle's entry from the map. The method slots fetch their object by
    * handle, so this should be the last call made with that handle.
    */
   public static final class uniffiFree implements UniffiCallbackInterfaceFree {
      public static final uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long handle) {
         FfiConverterTypeEventHandlers.INSTANCE.getHandleMap$brarovex_boringsslRelease().remove(handle);
      }
   }
}
