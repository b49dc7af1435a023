// Stand-in for kotlin.jvm.functions.Function2 under the name O1.Function2: implementers write invoke.
// It is a subtype of the other Function2 names, so it can be cast to any of them.
package O1;

public interface Function2 extends e_2, functions.EffectHandler {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
