// Stand-in for kotlin.jvm.functions.Function2 (a LaunchedEffect block: (CoroutineScope, Continuation) -> Any?) under the name functions.EffectHandler: implementers write invoke.
package functions;

public interface EffectHandler extends O1.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
