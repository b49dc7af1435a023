// Stand-in for kotlin.jvm.functions.Function1 under the name app.ui.callbacks.SelectionHandler: implementers write invoke.
package app.ui.callbacks;

public interface SelectionHandler extends O1.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
