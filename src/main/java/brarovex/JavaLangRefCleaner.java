/*
 * Implements UniffiCleaner with its own java.lang.ref.Cleaner, returning each registration as a
 * JavaLangRefCleanable.
 */
package brarovex;

import java.lang.ref.Cleaner;

import kotlin.jvm.internal.Intrinsics;

final class JavaLangRefCleaner implements UniffiCleaner {
   private final java.lang.ref.Cleaner cleaner;

   public JavaLangRefCleaner() {
      // Cleaner.create starts a dedicated cleaner thread for this instance.
      this.cleaner = java.lang.ref.Cleaner.create();
   }

   public final java.lang.ref.Cleaner getCleaner() {
      return this.cleaner;
   }

   @Override
   public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(cleanUpTask, "cleanUpTask");
      // The task runs on the cleaner thread once value becomes phantom reachable, or earlier if
      // clean is called. If the task holds a reference to value, value stays reachable and the
      // task never runs automatically.
      Cleaner.Cleanable cleanable = this.cleaner.register(value, cleanUpTask);
      Intrinsics.checkNotNullExpressionValue(cleanable, "register(...)");
      return new JavaLangRefCleanable(cleanable);
   }
}
