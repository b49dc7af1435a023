/*
 * A JNA structure for a length and a data pointer, with FieldOrder fixing the native field order.
 */
package brarovex;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
   public int len;
   public Pointer data;

   public static final class ByValue extends ForeignBytes implements Structure.ByValue {
   }
}
