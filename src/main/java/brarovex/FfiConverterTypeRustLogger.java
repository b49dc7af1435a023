/*
 * Moves RustLogger objects across the native boundary as 64-bit handles. A RustLoggerImpl is
 * lowered by cloning its handle. Any other implementation is inserted into the static handleMap,
 * and its handle is passed. lift picks the path by the handle's low bit, either wrapping the
 * handle in a new RustLoggerImpl or removing the stored object from the map. read and write carry
 * the handle as one 8-byte long, and the Object overloads cast and delegate.
 */
package brarovex;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeRustLogger implements FfiConverter {
   public static final FfiConverterTypeRustLogger INSTANCE = new FfiConverterTypeRustLogger();
   /**
    * A single map shared across calls, keeping JVM logger implementations reachable while native
    * code holds their handles.
    */
   private static final UniffiHandleMap<RustLogger> handleMap = new UniffiHandleMap<>();

   private FfiConverterTypeRustLogger() {
   }

   /**
    * Exposes the map that lower inserts into and lift removes from.
    */
   public final UniffiHandleMap<RustLogger> getHandleMap$brarovex_boringsslRelease() {
      return handleMap;
   }

   public long allocationSize_I7RO_PI(RustLogger value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Handles are always 8 bytes wide.
      return 8L;
   }

   @Override
   public Object lift(Object value) {
      // Narrows any boxed number to the long handle.
      return this.lift(((Number)value).longValue());
   }

   @Override
   public Object lower(Object value) throws InternalException {
      return this.lower((RustLogger)value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) throws InternalException {
      return this.lowerIntoRustBuffer((RustLogger)value);
   }

   @Override
   public void write(Object value, ByteBuffer buf) throws InternalException {
      this.write((RustLogger)value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_I7RO_PI((RustLogger)value);
   }

   // Handles with the low bit clear wrap Rust-side objects; the others are held in the handle map.
   public RustLogger lift(long value) {
      return (value & 1L) == 0L ? new RustLoggerImpl(UniffiWithHandle.INSTANCE, value) : handleMap.remove(value);
   }

   @Override
   public RustLogger liftFromRustBuffer(RustBuffer.ByValue value) throws InternalException {
      return (RustLogger)FfiConverter.super.liftFromRustBuffer(value);
   }

   public Long lower(RustLogger value) throws InternalException {
      Intrinsics.checkNotNullParameter(value, "value");
      // Rust-backed loggers hand over a cloned handle. Other loggers are inserted into the map,
      // and the new handle is returned.
      return value instanceof RustLoggerImpl ? ((RustLoggerImpl)value).uniffiCloneHandle() : handleMap.insert(value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(RustLogger value) throws InternalException {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RustLogger read(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Takes an 8-byte handle from the buffer and lifts it.
      return this.lift(buf.getLong());
   }

   public void write(RustLogger value, ByteBuffer buf) throws InternalException {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Lowers first, so a JVM logger is in the map before its handle is written.
      buf.putLong(this.lower(value));
   }
}
