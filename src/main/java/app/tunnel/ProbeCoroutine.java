/*
 * Runs one of five short bodies chosen by `variant`, none of which suspends. Variant 0 sets
 * `checkState` to CHECKING, variants 1 and 2 clear the code through `setCode(null)`, and variant 3
 * shows an error. Variant 4 times a blocking TCP connect to port 443 of the address from
 * `ServerConstants.address`, with a 4000 ms timeout, and writes the elapsed milliseconds, or -1 on
 * failure, to `latency`. `invoke` runs a fresh copy built by `create`, which keeps the same
 * variant, so every call executes the selected body once.
 */
package app.tunnel;

import android.os.SystemClock;

import java.net.InetSocketAddress;
import java.net.Socket;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import O1.Function2;
import kotlinx.coroutines.CoroutineScope;
import data.DialogViews;

public final class ProbeCoroutine extends SuspendLambda implements Function2 {
   public final MainViewModel viewModel;

   // Selects which of the merged coroutine bodies runs.
   public final int variant;

   public ProbeCoroutine(MainViewModel viewModel, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch(this.variant) {
      case 0:
         return ((ProbeCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 1:
         return ((ProbeCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 2:
         return ((ProbeCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      case 3:
         return ((ProbeCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      default:
         return ((ProbeCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.variant) {
      case 0:
         return new ProbeCoroutine(this.viewModel, completion, 0);
      case 1:
         return new ProbeCoroutine(this.viewModel, completion, 1);
      case 2:
         return new ProbeCoroutine(this.viewModel, completion, 2);
      case 3:
         return new ProbeCoroutine(this.viewModel, completion, 3);
      default:
         return new ProbeCoroutine(this.viewModel, completion, 4);
      }
   }

   @Override
   public final Object invokeSuspend(Object resumeResult) {
      long latency = 0L;
      switch(this.variant) {
      case 0:
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(resumeResult);
         this.viewModel.checkState.setValue(DialogViews.CHECKING);
         return Unit.INSTANCE;
      case 1:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(resumeResult);
         this.viewModel.setCode((String)null);
         return Unit.INSTANCE;
      case 2:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(resumeResult);
         this.viewModel.setCode((String)null);
         return Unit.INSTANCE;
      case 3:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(resumeResult);
         this.viewModel.showError("اکانت شما منقضی شده است — لطفا تمدید کنید.");
         return Unit.INSTANCE;
      default:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(resumeResult);
         MainViewModel model = this.viewModel;
         // `elapsedRealtime` is monotonic, so a wall-clock change during the connect does not skew
         // the measurement.
         long start = SystemClock.elapsedRealtime();

         // Time a TCP connect to the server; -1 when it fails.
         try {
            Socket socket = new Socket();

            try {
               socket.setTcpNoDelay(true);
               // The connect blocks the calling thread for up to 4000 ms.
               socket.connect(new InetSocketAddress(ServerConstants.address("203.0.113.10"), 443), 4000);
            } catch (Throwable failure) {
               // On failure the socket is closed, with any close error added as suppressed, and
               // the failure is rethrown to the outer catch.
               CloseableKt.closeFinally(socket, failure);
               throw failure;
            }

            socket.close();
            // The time is taken after `close`, so it includes closing; a start at 1000 and an end
            // at 1042 give 42.
            latency = SystemClock.elapsedRealtime() - start;
         } catch (Exception e) {
            // Any Exception, including a timeout or an unresolved address, gives -1.
            latency = -1L;
         }

         model.latency.setValue(latency);
         return Unit.INSTANCE;
      }
   }
}
