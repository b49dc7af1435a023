// Stand-in for kotlin.jvm.functions.Function0 under the name callbacks.ClickHandler. Implementers write
// either run or invoke; each hands on to the other. It extends every other Function0 name.
package callbacks;

public interface ClickHandler extends O1.Function0 {
    default Object run() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
