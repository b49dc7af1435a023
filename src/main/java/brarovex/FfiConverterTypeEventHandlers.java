/*
 * Passes EventHandlers objects across the native boundary as 64-bit handles. lower sends an
 * EventHandlersImpl as a cloned handle and stores any other implementation in the static
 * handleMap, using the handle the map returns. lift reverses this by the low bit: it wraps the
 * handle in a new EventHandlersImpl or takes the stored object back out of the map. read and write
 * move the handle as an 8-byte long, and the Object overloads cast and forward to the typed
 * methods.
 */
package brarovex;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeEventHandlers implements FfiConverter {
   public static final FfiConverterTypeEventHandlers INSTANCE = new FfiConverterTypeEventHandlers();
   /**
    * One map shared by every call, holding JVM-side implementations for as long as native code
    * refers to them by handle.
    */
   private static final UniffiHandleMap<EventHandlers> handleMap = new UniffiHandleMap<>();

   private FfiConverterTypeEventHandlers() {
   }

   /**
    * Gives other code in the module the same map that lower fills and lift empties.
    */
   public final UniffiHandleMap<EventHandlers> getHandleMap$brarovex_boringsslRelease() {
      return handleMap;
   }

   public long allocationSize_I7RO_PI(EventHandlers value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // A handle always takes 8 bytes.
      return 8L;
   }

   @Override
   public Object lift(Object value) {
      // Accepts any boxed number and narrows it to the long handle.
      return this.lift(((Number)value).longValue());
   }

   @Override
   public Object lower(Object value) throws InternalException {
      return this.lower((EventHandlers)value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) throws InternalException {
      return this.lowerIntoRustBuffer((EventHandlers)value);
   }

   @Override
   public void write(Object value, ByteBuffer buf) throws InternalException {
      this.write((EventHandlers)value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_I7RO_PI((EventHandlers)value);
   }

   // Handles with the low bit clear wrap Rust-side objects; the others are held in the handle map.
   public EventHandlers lift(long value) {
      return (value & 1L) == 0L ? new EventHandlersImpl(UniffiWithHandle.INSTANCE, value) : handleMap.remove(value);
   }

   @Override
   public EventHandlers liftFromRustBuffer(RustBuffer.ByValue value) throws InternalException {
      return (EventHandlers)FfiConverter.super.liftFromRustBuffer(value);
   }

   public Long lower(EventHandlers value) throws InternalException {
      Intrinsics.checkNotNullParameter(value, "value");
      // A Rust-backed object passes a cloned handle. Any other implementation is stored in the
      // map, and the handle the map returns is sent instead.
      return value instanceof EventHandlersImpl ? ((EventHandlersImpl)value).uniffiCloneHandle() : handleMap.insert(value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(EventHandlers value) throws InternalException {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public EventHandlers read(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Reads the 8-byte handle and lifts it, so an odd handle is taken out of the map here.
      return this.lift(buf.getLong());
   }

   public void write(EventHandlers value, ByteBuffer buf) throws InternalException {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Lowering comes first, so writing a JVM implementation registers it in the map before its
      // handle lands in the buffer.
      buf.putLong(this.lower(value));
   }
}
