// Stand-in for kotlin.jvm.functions.Function0 under the name functions.ClickHandler: implementers write invoke.
package functions;

public interface ClickHandler extends O1.a_2 {
    @Override
    Object invoke();

    @Override
    default Object f() {
        return invoke();
    }
}
