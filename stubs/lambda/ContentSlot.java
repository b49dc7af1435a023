// Stand-in for androidx.compose.runtime.internal.ComposableLambda under ComponentsKt's name.
package lambda;

public interface ContentSlot extends kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    Object invoke(runtime.Composer composer, int changed);

    /** {@code invoke(scope, composer, changed)} */
    Object invokeWith(Object scope, runtime.Composer composer, Integer changed);
}
