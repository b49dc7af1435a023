// Stand-in for kotlin.jvm.functions.Function0 under the name app.ui.callbacks.ClickHandler: implementers write invoke.
package app.ui.callbacks;

public interface ClickHandler extends O1.a_2 {
    @Override
    Object invoke();

    @Override
    default Object f() {
        return invoke();
    }
}
