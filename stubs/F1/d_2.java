// Stand-in for kotlin.coroutines.Continuation under its obfuscated name. A real continuation the library
// hands in is wrapped by of(), so the files' F1.d_2 parameters take it.
package F1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    static d_2 of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
