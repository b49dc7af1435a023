/*
 * Passes a stored String to the view model: variant 0 through `setCode`, and any other variant
 * into `connectionHint`. `invoke` runs a fresh copy made by `create`, so each call applies the
 * value once.
 */
package app.tunnel;

import kotlin.coroutines.Continuation;
import O1.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StoreValueCoroutine extends SuspendLambda implements Function2 {
   /**
    * Holds the String handed to `setCode` or written to `connectionHint`.
    */
   public final String value;

   // Selects which of the merged coroutine bodies runs.
   public final int variant;

   public final MainViewModel viewModel;

   public StoreValueCoroutine(MainViewModel viewModel, String value, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.viewModel = viewModel;
      this.value = value;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch(this.variant) {
      case 0:
         return ((StoreValueCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((StoreValueCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object input, Continuation completion) {
      switch(this.variant) {
      case 0:
         return new StoreValueCoroutine(this.viewModel, this.value, completion, 0);
      default:
         return new StoreValueCoroutine(this.viewModel, this.value, completion, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object resumeResult) {
      Unit done;
      switch(this.variant) {
      case 0:
         kotlin.ResultKt.throwOnFailure(resumeResult);
         // A null `value` is passed through unchanged.
         this.viewModel.setCode(this.value);
         return Unit.INSTANCE;
      default:
         kotlin.ResultKt.throwOnFailure(resumeResult);
         // Any variant other than 0 writes the value to `connectionHint` instead of setting the
         // code.
         this.viewModel.connectionHint.setValue(this.value);
         done = Unit.INSTANCE;
         return done;
      }
   }
}
