package brarovex;

import P1.j_2;

/**
 * Checked exception declared on the converters' lift and lower paths.
 */
public final class InternalException extends java.lang.Exception {
   public InternalException(String message) {
      super(message);
      j_2.e("message", message);
   }
}
