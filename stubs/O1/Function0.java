// Stand-in for kotlin.jvm.functions.Function0 under the name O1.Function0: implementers write invoke.
package O1;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object f() {
        return invoke();
    }
}
