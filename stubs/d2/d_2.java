// Stand-in for kotlinx.coroutines.internal.ContextScope (what CoroutineScope(context) makes) under its
// obfuscated name.
package d2;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements kotlinx.coroutines.CoroutineScope {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
