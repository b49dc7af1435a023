/*
 * Shows a NoticeResult's message through `showError`; both variants run the same body.
 */
package app.tunnel;

import kotlin.coroutines.Continuation;
import O1.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ShowInfoCoroutine extends SuspendLambda implements Function2 {
   /**
    * Holds the result whose `message` is passed to `showError`.
    */
   public final NoticeResult info;

   // Selects which of the merged coroutine bodies runs.
   public final int variant;

   public final MainViewModel viewModel;

   public ShowInfoCoroutine(MainViewModel viewModel, NoticeResult info, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.viewModel = viewModel;
      this.info = info;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch(this.variant) {
      case 0:
         return ((ShowInfoCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((ShowInfoCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.variant) {
      case 0:
         return new ShowInfoCoroutine(this.viewModel, this.info, completion, 0);
      default:
         return new ShowInfoCoroutine(this.viewModel, this.info, completion, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object resumeResult) {
      switch(this.variant) {
      case 0:
         kotlin.ResultKt.throwOnFailure(resumeResult);
         // This call runs directly in the coroutine, on whichever dispatcher launched it.
         this.viewModel.showError(this.info.message);
         return Unit.INSTANCE;
      default:
         kotlin.ResultKt.throwOnFailure(resumeResult);
         this.viewModel.showError(this.info.message);
         return Unit.INSTANCE;
      }
   }
}
