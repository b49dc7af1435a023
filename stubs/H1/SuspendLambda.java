// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name H1.SuspendLambda: implementers
// write n (create) over the real Continuation and invokeSuspend.
package H1;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends j_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation n(Continuation completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public F1.d_2 n(F1.d_2 completion, Object value) {
        return (F1.d_2) n((Continuation) completion, value);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }

    @Override
    public Object p(Object result) {
        return invokeSuspend(result);
    }
}
