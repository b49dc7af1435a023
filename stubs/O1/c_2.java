// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name (method h is invoke).
package O1;

public interface c_2 extends functions.ValueChangeHandler {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
