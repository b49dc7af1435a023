// Stand-in for kotlin.jvm.functions.Function1 under the name functions.ValueChangeHandler: implementers write invoke.
package functions;

public interface ValueChangeHandler extends O1.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
