// Stand-in for kotlinx.coroutines' builder functions under their R8-merged obfuscated holder:
// q is launch (start folded to DEFAULT), x is withContext, and e and v are
// JobSupport's COMPLETING_WAITING_CHILDREN and unboxState.
package Y1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobSupportKt;

public class x_2 {
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    protected x_2() {
    }

    // Bit 1 of mask means the context argument was left out.
    public static l0_2 q(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        l0_2 coroutine = new l0_2(CoroutineContextKt.newCoroutineContext(scope, context));
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
        return coroutine;
    }

    public static Object v(Object state) {
        return JobSupportKt.unboxState(state);
    }

    public static Object x(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
