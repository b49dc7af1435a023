// Stand-in for kotlin.jvm.functions.Function2 under the name O1.Function2: implementers write invoke.
package O1;

public interface Function2 extends e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
