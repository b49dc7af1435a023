package brarovex;

import P1.j_2;

import java.lang.ref.Cleaner;

final class JavaLangRefCleaner implements UniffiCleaner {
   private final java.lang.ref.Cleaner cleaner;

   public JavaLangRefCleaner() {
      // Each Cleaner.create starts its own daemon thread, so each instance of this class adds one.
      this.cleaner = java.lang.ref.Cleaner.create();
   }

   public final java.lang.ref.Cleaner getCleaner() {
      return this.cleaner;
   }

   @Override
   public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
      j_2.e("value", value);
      j_2.e("cleanUpTask", cleanUpTask);
      // The task must not reference value. If it does, value never becomes phantom reachable and
      // the task never runs.
      Cleaner.Cleanable cleanable = this.cleaner.register(value, cleanUpTask);
      j_2.d("register(...)", cleanable);
      return new JavaLangRefCleanable(cleanable);
   }
}
