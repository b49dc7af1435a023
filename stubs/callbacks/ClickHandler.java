// Stand-in for kotlin.jvm.functions.Function0 under the name callbacks.ClickHandler. It is a subtype of
// every other Function0 name, so a handler that implements it can be cast to any of them. Implementers
// write either run or invoke; each hands on to the other.
package callbacks;

public interface ClickHandler extends O1.Function0 {
    default Object run() {
        // Overriding neither method recurses until the stack overflows; Function0 forces invoke.
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
