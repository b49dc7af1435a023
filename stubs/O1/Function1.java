// Stand-in for kotlin.jvm.functions.Function1 under the name O1.Function1: implementers write invoke.
package O1;

public interface Function1 extends c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
