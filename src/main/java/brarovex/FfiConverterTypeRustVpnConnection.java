/*
 * Moves RustVpnConnection objects across the native boundary as 64-bit handles. Unlike the
 * callback converters, it has no handle map. lift always wraps the raw handle in a new
 * RustVpnConnection, and lower always asks the object for a cloned handle. read and write carry
 * that handle as an 8-byte long, and the Object overloads cast and forward to the typed methods.
 */
package brarovex;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeRustVpnConnection implements FfiConverter {
   public static final FfiConverterTypeRustVpnConnection INSTANCE = new FfiConverterTypeRustVpnConnection();

   private FfiConverterTypeRustVpnConnection() {
   }

   public long allocationSize_I7RO_PI(RustVpnConnection value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The size of one long handle.
      return 8L;
   }

   @Override
   public Object lift(Object value) {
      // Narrows any boxed number to a long before wrapping it.
      return this.lift(((Number)value).longValue());
   }

   @Override
   public Object lower(Object value) throws InternalException {
      return this.lower((RustVpnConnection)value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) throws InternalException {
      return this.lowerIntoRustBuffer((RustVpnConnection)value);
   }

   @Override
   public void write(Object value, ByteBuffer buf) throws InternalException {
      this.write((RustVpnConnection)value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_I7RO_PI((RustVpnConnection)value);
   }

   public RustVpnConnection lift(long value) {
      // Every handle is wrapped directly, with no low-bit test, so only natively created
      // connections can come through here.
      return new RustVpnConnection(UniffiWithHandle.INSTANCE, value);
   }

   @Override
   public RustVpnConnection liftFromRustBuffer(RustBuffer.ByValue value) throws InternalException {
      return (RustVpnConnection)FfiConverter.super.liftFromRustBuffer(value);
   }

   public Long lower(RustVpnConnection value) throws InternalException {
      Intrinsics.checkNotNullParameter(value, "value");
      // Hands native code the handle from uniffiCloneHandle, not a handle stored in this
      // converter.
      return value.uniffiCloneHandle();
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(RustVpnConnection value) throws InternalException {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public RustVpnConnection read(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Reads the 8-byte handle and wraps it in a new connection object.
      return this.lift(buf.getLong());
   }

   public void write(RustVpnConnection value, ByteBuffer buf) throws InternalException {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Writes the lowered handle as 8 bytes.
      buf.putLong(this.lower(value));
   }
}
