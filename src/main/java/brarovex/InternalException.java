/*
 * A checked exception whose constructor rejects a null message.
 */
package brarovex;

import kotlin.jvm.internal.Intrinsics;

public final class InternalException extends java.lang.Exception {
   public InternalException(String message) {
      super(message);
      // Runs after the superclass constructor, so a null message throws only after the exception
      // object has been built.
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
