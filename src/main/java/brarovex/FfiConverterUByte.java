/*
 * Moves a single byte as an unsigned value across the boundary. The typed methods work on a raw
 * byte and pass its bits through unchanged. The Object-based overrides wrap that byte in an n_2
 * and unwrap it through its d field. The RustBuffer paths reuse the FfiConverter defaults by
 * passing n_2 objects in and out.
 */
package brarovex;

import A1.n_2;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterUByte implements FfiConverter {
   public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

   private FfiConverterUByte() {
   }

   public long allocationSize_qRK8ubM(byte value) {
      // Always a single byte.
      return 1L;
   }

   public byte lift_Wa3L5BU(byte value) {
      return value;
   }

   public byte read_Wa3L5BU(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Reads one byte and returns it unchanged, with no sign conversion.
      return this.lift_Wa3L5BU(buf.get());
   }

   public Byte lower_7apg3OU(byte value) {
      return value;
   }

   public void write_0ky7B_Q(byte value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      buf.put(value);
   }

   public final byte toByte(int value) {
      // Keeps only the low 8 bits. For example, 200 becomes the byte -56, whose bit pattern is
      // 0xC8.
      return (byte) value;
   }

   @Override
   public Object lift(Object value) {
      // Narrows the boxed number to a byte, then wraps it.
      return new n_2(this.lift_Wa3L5BU(((Number)value).byteValue()));
   }

   @Override
   public Object read(ByteBuffer buf) {
      return new n_2(this.read_Wa3L5BU(buf));
   }

   @Override
   public Object lower(Object value) {
      return this.lower_7apg3OU(((n_2)value).d);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write_0ky7B_Q(((n_2)value).d, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_qRK8ubM(((n_2)value).d);
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) throws InternalException {
      return new n_2(this.liftFromRustBuffer_Wa3L5BU(value));
   }

   public byte liftFromRustBuffer_Wa3L5BU(RustBuffer.ByValue value) throws InternalException {
      // The default returns whatever read produces, which is an n_2 here, so the cast holds and d
      // gives the byte.
      return ((n_2)FfiConverter.super.liftFromRustBuffer(value)).d;
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) throws InternalException {
      return this.lowerIntoRustBuffer_7apg3OU(((n_2)value).d);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer_7apg3OU(byte value) throws InternalException {
      // Re-wraps the byte so that the default's Object-based write and allocationSize can unwrap
      // it.
      return FfiConverter.super.lowerIntoRustBuffer(new n_2(value));
   }
}
