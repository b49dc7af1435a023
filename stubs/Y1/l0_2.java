// Stand-in for the concrete Job that kotlinx.coroutines' launch returns (StandaloneCoroutine, private in the
// library). It is built on the library's AbstractCoroutine the same way launch builds it.
package Y1;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class l0_2 extends AbstractCoroutine<Unit> {
    public l0_2(CoroutineContext parentContext) {
        super(parentContext, true, true);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
