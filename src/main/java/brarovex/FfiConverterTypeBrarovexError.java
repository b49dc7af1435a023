/*
 * Turns each BrarovexException variant into a 4-byte tag and back. read takes a tag from 1 to 6
 * and then reads a string through FfiConverterString, which becomes the message of the matching
 * variant. write picks the tag from the runtime subclass and puts only that tag. The
 * RustBuffer-level methods use the FfiConverterRustBuffer defaults, which call back into read and
 * write.
 */
package brarovex;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeBrarovexError implements FfiConverterRustBuffer<BrarovexException> {
   /**
    * Shared stateless instance; the private constructor keeps it the only one.
    */
   public static final FfiConverterTypeBrarovexError INSTANCE = new FfiConverterTypeBrarovexError();

   private FfiConverterTypeBrarovexError() {
   }

   @Override
   public long allocationSize_I7RO_PI(BrarovexException value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Fixed at the 4-byte width of the tag that write puts.
      return 4L;
   }

   @Override
   public BrarovexException liftFromRustBuffer(RustBuffer.ByValue value) throws InternalException {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(BrarovexException value) throws InternalException {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public BrarovexException read(ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Reads the tag in the buffer's byte order. For example, tag 3 builds an Unauthorized whose
      // message is the string that follows in the buffer.
      switch (buf.getInt()) {
         case 1:
            return new BrarovexException.ConnectionException(FfiConverterString.INSTANCE.read(buf));
         case 2:
            return new BrarovexException.EmptyEndpointsException(FfiConverterString.INSTANCE.read(buf));
         case 3:
            return new BrarovexException.Unauthorized(FfiConverterString.INSTANCE.read(buf));
         case 4:
            return new BrarovexException.ConfigException(FfiConverterString.INSTANCE.read(buf));
         case 5:
            return new BrarovexException.ConfigFormatException(FfiConverterString.INSTANCE.read(buf));
         case 6:
            return new BrarovexException.LoggingBridgeException(FfiConverterString.INSTANCE.read(buf));
         // Any tag outside 1–6, including 0, ends in a RuntimeException after the 4 tag bytes have
         // been consumed.
         default:
            throw new RuntimeException("invalid error enum value, something is very wrong!!");
      }
   }

   @Override
   public void write(BrarovexException value, ByteBuffer buf) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(buf, "buf");
      // Each subclass maps to the same number that read uses to rebuild it, so the two tables must
      // change together.
      if (value instanceof BrarovexException.ConnectionException) {
         buf.putInt(1);
      } else if (value instanceof BrarovexException.EmptyEndpointsException) {
         buf.putInt(2);
      } else if (value instanceof BrarovexException.Unauthorized) {
         buf.putInt(3);
      } else if (value instanceof BrarovexException.ConfigException) {
         buf.putInt(4);
      } else if (value instanceof BrarovexException.ConfigFormatException) {
         buf.putInt(5);
      } else {
         // A subclass that none of the six checks matches throws NoWhenBranchMatchedException
         // before anything is written to the buffer.
         if (!(value instanceof BrarovexException.LoggingBridgeException)) {
            throw new NoWhenBranchMatchedException();
         }

         buf.putInt(6);
      }
   }

   @Override
   public BrarovexException lift(RustBuffer.ByValue value) throws InternalException {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(BrarovexException value) throws InternalException {
      return FfiConverterRustBuffer.super.lower(value);
   }
}
