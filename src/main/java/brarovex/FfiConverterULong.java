/*
 * Carries a 64-bit value as an unsigned long across the boundary. The raw paths copy the long's
 * bits unchanged. The Object overrides box the value in an o_2 and read it back through its d
 * field. The RustBuffer paths reuse the FfiConverter defaults with o_2 objects.
 */
package brarovex;

import A1.o_2;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterULong implements FfiConverter {
   public static final FfiConverterULong INSTANCE = new FfiConverterULong();

   private FfiConverterULong() {
   }

   public long allocationSize_PUiSbYQ(long value) {
      // Always 8 bytes.
      return 8L;
   }

   public long lift_I7RO_PI(long value) {
      return value;
   }

   public long read_I7RO_PI(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Reads 8 bytes in the buffer's byte order with no sign conversion, so the top bit passes
      // through as stored.
      return this.lift_I7RO_PI(buf.getLong());
   }

   public Long lower_VKZWuLQ(long value) {
      return value;
   }

   public void write_4PLdz1A(long value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      buf.putLong(value);
   }

   @Override
   public Object lift(Object value) {
      // Narrows any boxed number to a long, then wraps it.
      return new o_2(this.lift_I7RO_PI(((Number)value).longValue()));
   }

   @Override
   public Object read(ByteBuffer buf) {
      return new o_2(this.read_I7RO_PI(buf));
   }

   @Override
   public Object lower(Object value) {
      return this.lower_VKZWuLQ(((o_2)value).d);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write_4PLdz1A(((o_2)value).d, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_PUiSbYQ(((o_2)value).d);
   }

   @Override
   public Object liftFromRustBuffer(RustBuffer.ByValue value) throws InternalException {
      return new o_2(this.liftFromRustBuffer_I7RO_PI(value));
   }

   public long liftFromRustBuffer_I7RO_PI(RustBuffer.ByValue value) throws InternalException {
      // read returns an o_2, so the default's result is cast and unwrapped.
      return ((o_2)FfiConverter.super.liftFromRustBuffer(value)).d;
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) throws InternalException {
      return this.lowerIntoRustBuffer_VKZWuLQ(((o_2)value).d);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer_VKZWuLQ(long value) throws InternalException {
      // Wraps the value so the default's Object-based calls can unwrap it.
      return FfiConverter.super.lowerIntoRustBuffer(new o_2(value));
   }
}
