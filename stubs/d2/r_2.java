// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under its obfuscated name (U is makeCompletingOnce).
package d2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class r_2 extends ScopeCoroutine<Object> {
    public r_2(CoroutineContext context, Continuation<Object> continuation) {
        super(context, continuation);
    }

    public final Object U(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }
}
