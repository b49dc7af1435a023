// Stand-in for kotlinx.coroutines' launch under the name Y1.CoroutineResults.
package Y1;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class CoroutineResults extends x_2 {
    protected CoroutineResults() {
    }

    public static l0_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return q(scope, context, block, mask);
    }
}
