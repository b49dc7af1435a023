// Stand-in for kotlin.jvm.functions.Function0 under the name O1.Function0: implementers write invoke.
// It is also each click-handler name, so one handler passes wherever any of them is asked for.
package O1;

public interface Function0 extends a_2, functions.ClickHandler, app.ui.callbacks.ClickHandler {
    @Override
    Object invoke();

    @Override
    default Object f() {
        return invoke();
    }
}
