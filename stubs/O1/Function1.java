// Stand-in for kotlin.jvm.functions.Function1 under the name O1.Function1: implementers write invoke.
// It is a subtype of the other Function1 names, so it can be cast to any of them.
package O1;

public interface Function1 extends c_2, app.ui.callbacks.SelectionHandler, functions.UnaryCallback {
    @Override
    Object invoke(Object p1);

    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
