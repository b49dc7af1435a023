/*
 * Adapts a java.lang.ref.Cleaner.Cleanable to UniffiCleaner.Cleanable, forwarding clean to the
 * wrapped object.
 */
package brarovex;

import java.lang.ref.Cleaner;

import kotlin.jvm.internal.Intrinsics;

final class JavaLangRefCleanable implements UniffiCleaner.Cleanable {
   private final Cleaner.Cleanable cleanable;

   public JavaLangRefCleanable(Cleaner.Cleanable cleanable) {
      Intrinsics.checkNotNullParameter(cleanable, "cleanable");
      this.cleanable = cleanable;
   }

   @Override
   public void clean() {
      // Cleaner runs the registered action at most once, whether through this call or through
      // garbage collection.
      this.cleanable.clean();
   }

   public final Cleaner.Cleanable getCleanable() {
      return this.cleanable;
   }
}
