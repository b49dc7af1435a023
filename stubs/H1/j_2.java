// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: n is create and
// p is invokeSuspend.
package H1;

import kotlin.coroutines.Continuation;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements F1.d_2 {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract F1.d_2 n(F1.d_2 completion, Object value);

    public abstract Object p(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n(F1.d_2.of(completion), value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return p(result);
    }
}
