/*
 * Maps ExpresslaneState constants to a 4-byte integer equal to the ordinal plus one. read
 * subtracts one to index values(), and write adds one. The RustBuffer-level methods use the
 * FfiConverterRustBuffer defaults built on these.
 */
package brarovex;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeExpresslaneState implements FfiConverterRustBuffer<ExpresslaneState> {
   public static final FfiConverterTypeExpresslaneState INSTANCE = new FfiConverterTypeExpresslaneState();

   private FfiConverterTypeExpresslaneState() {
   }

   @Override
   public long allocationSize_I7RO_PI(ExpresslaneState value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The size matches the single int that write puts.
      return 4L;
   }

   @Override
   public ExpresslaneState liftFromRustBuffer(RustBuffer.ByValue value) throws InternalException {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(ExpresslaneState value) throws InternalException {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public ExpresslaneState read(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");

      try {
         // Tag 1 selects the first constant and tag 2 the second. A tag of 0, a negative tag or a
         // tag past the constant count gives an out-of-range index.
         return ExpresslaneState.values()[buf.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         // Rethrown unchecked, with the index error kept as the cause.
         throw new RuntimeException("invalid enum value, something is very wrong!!", e);
      }
   }

   @Override
   public void write(ExpresslaneState value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Adding one makes the first constant 1, matching the subtraction in read. Reordering the
      // enum constants changes every tag.
      buf.putInt(value.ordinal() + 1);
   }

   @Override
   public ExpresslaneState lift(RustBuffer.ByValue value) throws InternalException {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(ExpresslaneState value) throws InternalException {
      return FfiConverterRustBuffer.super.lower(value);
   }
}
